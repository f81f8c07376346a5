/*
 * Reads and replaces the rows of app_aliases through Room. getAllRankings suspends and returns
 * every row as a RankEntry. The two Sync methods block the calling thread, and each opens its own
 * transaction, so replacing a package's rows takes two separate calls.
 */
package app.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import z2.E_2

/** The ranker database's DAO for app_aliases: the deep link ids ranked for each package. */
class RankerDao(@JvmField val database: E_2) {
    @JvmField
    val insertAdapter = AccountState(0)

    suspend fun getAllRankings(): List<RankEntry> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM app_aliases").use { statement ->
                val packageNameIndex = getColumnIndexOrThrow(statement, "packageName")
                // The alias column fills RankEntry.deepLinkId; a missing column throws here rather
                // than yielding empty ids.
                val aliasIndex = getColumnIndexOrThrow(statement, "alias")
                val entries = ArrayList<RankEntry>()
                while (statement.step()) {
                    entries.add(RankEntry(statement.getText(packageNameIndex), statement.getText(aliasIndex)))
                }
                entries
            }
        }

    fun deleteByPackageNameSync(packageName: String) {
        performBlocking(database, false, true) { connection ->
            connection.prepare("DELETE FROM app_aliases WHERE packageName = ?").use { statement ->
                statement.bindText(1, packageName)
                // One step runs the DELETE; it yields no rows, so its result is not read.
                statement.step()
            }
        }
    }

    fun insertAllSync(entries: List<RankEntry>) {
        // The whole list goes to insertAdapter on the connection of this one blocking transaction.
        performBlocking(database, false, true) { connection -> insertAdapter.insert(connection, entries) }
    }
}
