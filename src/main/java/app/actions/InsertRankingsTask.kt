/*
 * Replaces one package's stored rankings with the given list of deep link ids, deleting the old
 * rows first.
 */
package app.actions

import android.content.Context
import app.db.RankEntry
import com.quatedor.ftw.ranker.RankerDatabase

class InsertRankingsTask(
    private val context: Context,
    private val packageName: String,
    private val rankings: List<String>,
) {
    suspend fun run() {
        val dao = RankerDatabase.instance(context).rankingsDao()
        dao.deleteByPackageNameSync(packageName)
        // An empty list still clears the package, leaving it with no rows.
        if (rankings.isEmpty()) return

        val entries = rankings.map { RankEntry(packageName = packageName, deepLinkId = it) }
        dao.insertAllSync(entries)
    }
}
