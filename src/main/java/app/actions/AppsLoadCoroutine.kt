package app.actions

import android.content.Context
import app.model.AppInfo as AppsItem

/** Loads the launchable apps inside the "apps.load" trace. */
internal class AppsLoadCoroutine(private val context: Context) {
    /**
     * Timing the index read under this trace name means a rename also changes the name its timings
     * are reported under.
     */
    suspend fun load(): List<AppsItem> = PerformanceTrace.trace("apps.load") {
        AppIndex.getActivities(context)
    }
}
