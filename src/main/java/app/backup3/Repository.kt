package app.backup3

import I2.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.db.ExportOptions
import app.db.FinanceQuery
import z2.E_2

/**
 * The spents database's DAO: week file states (spents_file_state) and spend totals read from
 * spents_transactions.
 */
class Repository(@JvmField val db: E_2) {
    /** Writes spents_transactions rows. */
    @JvmField
    val insertAdapter = ExportOptions(1)

    /**
     * The adapter that upsert writes a week's FileStateEntity with.
     */
    private val stateAdapter = ExportOptions(3)

    /**
     * A null weekStart binds nothing, so this SQL must have no placeholder.
     */
    suspend fun getAll(): List<FileStateEntity> = queryStates("SELECT * FROM spents_file_state", null)

    /**
     * A week with no stored state gives null, not an exception.
     */
    suspend fun getByWeekStart(weekStart: String): FileStateEntity? =
        queryStates("SELECT * FROM spents_file_state WHERE weekStart = ? LIMIT 1", weekStart).firstOrNull()

    /** Inserts the week's state, replacing a stored one for the same week. */
    suspend fun upsert(state: FileStateEntity) {
        // Writes go through a transaction on a writable connection. Reads pass (true, false) and
        // get a read-only connection with no transaction.
        performSuspending(db, false, true) { connection -> stateAdapter.insert(connection, state) }
    }

    suspend fun deleteWeek(weekStart: String) {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM spents_file_state WHERE weekStart = ?").use { statement ->
                statement.bindText(1, weekStart)
                // Deleting a week that has no row changes nothing and raises no error.
                statement.step()
            }
        }
    }

    /**
     * Clears only the file states. The transactions table keeps its rows.
     */
    suspend fun deleteAll() {
        performSuspending(db, false, true) { connection ->
            connection.prepare("DELETE FROM spents_file_state").use { it.step() }
        }
    }

    /** Debit totals per merchant for days from [start] to [end], largest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun merchantTotals(start: String, end: String): List<MerchantSum> =
        performSuspending(db, true, false) { connection ->
            FinanceQuery(1, start, end).invoke(SQLiteConnection.of(connection)) as List<MerchantSum>
        }

    /** Debit totals per category for days from [start] to [end], largest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun categoryTotals(start: String, end: String): List<CategorySum> =
        performSuspending(db, true, false) { connection ->
            FinanceQuery(6, start, end).invoke(SQLiteConnection.of(connection)) as List<CategorySum>
        }

    /** Credit total (money in, transfers left out) for days from [start] to [end]. */
    suspend fun creditTotal(start: String, end: String): Double =
        performSuspending(db, true, false) { connection ->
            FinanceQuery(3, start, end).invoke(SQLiteConnection.of(connection)) as Double
        }

    /** Debit total filed under the investment category for days from [start] to [end]. */
    suspend fun investmentTotal(start: String, end: String): Double =
        performSuspending(db, true, false) { connection ->
            FinanceQuery(5, start, end).invoke(SQLiteConnection.of(connection)) as Double
        }

    /**
     * weekStart, when given, binds the first placeholder of sql.
     */
    private suspend fun queryStates(sql: String, weekStart: String?): List<FileStateEntity> =
        performSuspending(db, true, false) { connection ->
            connection.prepare(sql).use { statement ->
                if (weekStart != null) statement.bindText(1, weekStart)
                // Columns are found by name, so the order of SELECT * does not matter. A missing
                // column throws before any row is read.
                val weekStartIndex = getColumnIndexOrThrow(statement, "weekStart")
                val fileNameIndex = getColumnIndexOrThrow(statement, "fileName")
                val lengthIndex = getColumnIndexOrThrow(statement, "length")
                val lastModifiedIndex = getColumnIndexOrThrow(statement, "lastModified")
                val sha256Index = getColumnIndexOrThrow(statement, "sha256")
                val syncedAtIndex = getColumnIndexOrThrow(statement, "syncedAt")
                val states = ArrayList<FileStateEntity>()
                // An empty result gives an empty list, never null.
                while (statement.step()) {
                    states.add(
                        FileStateEntity(
                            statement.getText(weekStartIndex),
                            statement.getText(fileNameIndex),
                            statement.getLong(lengthIndex),
                            statement.getLong(lastModifiedIndex),
                            statement.getText(sha256Index),
                            statement.getLong(syncedAtIndex),
                        )
                    )
                }
                states
            }
        }
}
