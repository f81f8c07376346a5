/*
 * Reads every ranking row and groups deep link ids under their package name.
 */
package app.actions

import android.content.Context
import com.quatedor.ftw.ranker.RankerDatabase

class LoadAllRankingsTask(private val context: Context) {
    suspend fun run(): Map<String, List<String>> {
        val dao = RankerDatabase.instance(context).rankingsDao()
        // Ids keep the order the DAO returned them within each package.
        return dao.getAllRankings().groupBy({ it.packageName }, { it.deepLinkId })
    }
}
