/*
 * Replaces stored rankings package by package for each map entry, leaving packages absent from the
 * map untouched.
 */
package app.actions

import android.content.Context
import app.db.RankEntry
import com.quatedor.ftw.ranker.RankerDatabase

class RankingSyncTask(
    private val context: Context,
    private val rankings: Map<String, List<String>>,
) {
    suspend fun run() {
        val dao = RankerDatabase.instance(context).rankingsDao()
        // The loop variable shadows the rankings field, so inside the loop it means this package's
        // list.
        for ((packageName, rankings) in rankings) {
            // Clear previous rankings for this packageName before inserting the new ones
            dao.deleteByPackageNameSync(packageName)
            val entries = rankings.map { RankEntry(packageName = packageName, deepLinkId = it) }
            dao.insertAllSync(entries)
        }
    }
}
