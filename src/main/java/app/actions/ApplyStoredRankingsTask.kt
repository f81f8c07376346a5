/*
 * Copies stored rankings from the database into the in-memory cache and preferences, but only when
 * the database has some and preferences don't already parse to a non-empty set.
 */
package app.actions

import android.content.Context
import app.model.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyStoredRankingsTask(private val settings: AppSettings, private val context: Context) {
    suspend fun run() {
        // The database read is moved onto the IO dispatcher, so callers need not switch context
        // themselves.
        val rankings = withContext(Dispatchers.IO) { LoadAllRankingsTask(context).run() }
        if (rankings.isEmpty()) return

        // Skip if rankings are already stored in preferences
        val cached = settings.prefs.getString(settings.rankingsKey, "")
        if (DeeplinkCache.parse(cached ?: "").isNotEmpty()) return

        // Cache, saved preferences, then index refresh, so the refresh runs after both copies hold
        // the new map.
        DeeplinkCache.cache.set(rankings)
        settings.saveRankings(DeeplinkCache.serialize(rankings))
        AppIndex.refresh(context)
    }
}
