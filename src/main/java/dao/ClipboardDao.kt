package dao

import app.db.ClipboardEntry
import z2.E_2

/** Clipboard history DAO; the database is exposed for callers that run their own queries. */
interface ClipboardDao {
    val database: E_2

    /** Inserts the entry and returns its row id, or -1 when no row went in. */
    suspend fun insert(entry: ClipboardEntry): Long

    /** All entries, newest first. */
    suspend fun getAll(): List<ClipboardEntry>

    /** Text of the newest entry, or null for an empty history. */
    suspend fun getLatestText(): String?

    /** Keeps the newest 100 entries and deletes the rest. */
    suspend fun trimHistory()

    suspend fun deleteById(id: Long)

    /**
     * Removes entries by age, whereas trimHistory removes them by count.
     */
    suspend fun deleteOlderThan(timestamp: Long)
}
