/*
 * Room DAO for the clipboard_history table. It inserts entries, lists them newest first, reads the
 * latest text, and deletes by id, by age or beyond the newest 100. Every query runs through Room's
 * performSuspending: reads are read-only without a transaction, and each write runs in its own
 * transaction.
 */
package clipboarddata

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.db.ClipboardEntry
import app.db.ExportOptions
import dao.ClipboardDao
import z2.E_2

/** Room implementation of [ClipboardDao] over clipboard_history. */
class ClipboardDaoImpl(override val database: E_2) : ClipboardDao {
    /**
     * Adapter that binds a ClipboardEntry into the insert statement and returns the new row id.
     */
    @JvmField
    val insertAdapter = ExportOptions(0)

    /**
     * Returns the row id of the inserted entry.
     */
    override suspend fun insert(entry: ClipboardEntry): Long =
        performSuspending(database, false, true) { connection ->
            insertAdapter.insertAndReturnId(connection, entry)
        }

    override suspend fun getAll(): List<ClipboardEntry> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT * FROM clipboard_history ORDER BY timestamp DESC").use { statement ->
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val textIndex = getColumnIndexOrThrow(statement, "text")
                val timestampIndex = getColumnIndexOrThrow(statement, "timestamp")
                val entries = ArrayList<ClipboardEntry>()
                while (statement.step()) {
                    // The constructor takes id, timestamp, text in that order, which is not the
                    // order the column indexes are looked up.
                    entries.add(ClipboardEntry(statement.getLong(idIndex), statement.getLong(timestampIndex), statement.getText(textIndex)))
                }
                entries
            }
        }

    /**
     * Null both when the table is empty and when the newest row's text is NULL.
     */
    override suspend fun getLatestText(): String? =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT text FROM clipboard_history ORDER BY timestamp DESC LIMIT 1").use { statement ->
                if (statement.step() && !statement.isNull(0)) statement.getText(0) else null
            }
        }

    /**
     * Keeps the 100 rows with the newest timestamps and deletes the rest. With 103 rows, the 3
     * oldest go. When timestamps tie at the cut-off, SQL does not fix which of the tied rows
     * survive.
     */
    override suspend fun trimHistory() {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM clipboard_history WHERE id NOT IN (SELECT id FROM clipboard_history ORDER BY timestamp DESC LIMIT ?)").use { statement ->
                statement.bindLong(1, 100L)
                // A single step runs the DELETE; no rows are read back.
                statement.step()
            }
        }
    }

    override suspend fun deleteById(id: Long) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM clipboard_history WHERE id = ?").use { statement ->
                statement.bindLong(1, id)
                statement.step()
            }
        }
    }

    /**
     * The comparison is strict, so an entry whose timestamp equals the argument is kept.
     */
    override suspend fun deleteOlderThan(timestamp: Long) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM clipboard_history WHERE timestamp < ?").use { statement ->
                statement.bindLong(1, timestamp)
                statement.step()
            }
        }
    }
}
