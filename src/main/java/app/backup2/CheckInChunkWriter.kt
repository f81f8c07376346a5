package app.backup2

import app.habits2.CheckInDao
import app.habits2.HabitCheckInEntity

/** Clears all stored check-ins, then inserts [checkIns] in chunks of 500 rows. */
internal class CheckInChunkWriter(
    private val checkInDao: CheckInDao,
    private val checkIns: List<HabitCheckInEntity>,
) {

    suspend fun write() {
        // Deleting first makes the import a replacement; an empty list leaves the table empty.
        checkInDao.deleteAll()
        // Chunks of 500 keep each insert call bounded in size.
        checkIns.chunked(500).forEach { chunk ->
            checkInDao.insertAll(chunk)
        }
    }
}
