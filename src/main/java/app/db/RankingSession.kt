package app.db

import android.content.Context
import app.actions.AppNameResolver
import app.model.AppSettings
import java.util.Calendar

/**
 * What the neural ranker knows about the drawer while one query is typed: the launch counts in
 * the settings (and the highest of them), the items opened most recently (keys, newest first),
 * and how often each item was opened right after the previous one (transitions by key). It turns
 * a result into the ranker's 8 input features, each in 0..1:
 * launches, launches at this time of day, recency, transition, name match, is an app, is a
 * contact, is in a work profile.
 */
class RankingSession(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val prefs: AppSettings,
    private val recentItems: List<*>,
    private val transitions: Map<*, *>?,
    private val maxLaunchCount: Int,
) {
    fun buildFeatures(item: RankingItem, query: String): FloatArray {
        val features = FloatArray(8)
        if (item is AppRankingItem) {
            // Share of the highest launch count, e.g. 5 of 20 gives 0.25; maxOf keeps a zero
            // maximum from dividing by zero.
            features[0] = prefs.usageCount(item.packageName).toFloat() / maxOf(maxLaunchCount, 1)
            // Four six-hour buckets: hours 0..5 are bucket 0, 18..23 bucket 3.
            val bucket = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) / 6
            val busiest = (0..3).maxOf { prefs.hourlyUsage(item.packageName, it) }
            // Relative to the app's busiest bucket; the feature stays 0 when the app has no hourly
            // usage.
            if (busiest > 0) features[1] = prefs.hourlyUsage(item.packageName, bucket).toFloat() / busiest
            features[5] = 1f
            features[7] = if (item.inWorkProfile) 1f else 0f
        }
        val recentIndex = recentItems.indexOf(item.key)
        // The newest item gives 1, the next 0.5, the third 0.33; an item not in the list stays 0.
        if (recentIndex >= 0) features[2] = 1f / (1 + recentIndex)
        val counts = transitions?.values?.filterIsInstance<Number>().orEmpty()
        val mostFollowed = counts.maxOfOrNull { it.toFloat() } ?: 0f
        // Scaled by the most frequent transition. Non-numeric counts are skipped, and a key
        // without a count gives 0.
        if (mostFollowed > 0f) features[3] = ((transitions?.get(item.key) as? Number)?.toFloat() ?: 0f) / mostFollowed
        // Dividing by 100 brings the name match into 0..1.
        features[4] = AppNameResolver.score(query, item.label) / 100f
        if (item is ContactRankingItem) features[6] = 1f
        return features
    }

    /** The features of a result resolved from its key, or null when nothing resolved. */
    fun featurize(item: RankingItem?, query: String?): FloatArray? = item?.let { buildFeatures(it, query.orEmpty()) }
}
