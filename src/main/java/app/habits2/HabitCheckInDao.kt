/*
 * Implements CheckInDao over Room's performSuspending. Reads run read-only outside a transaction,
 * and writes run in a transaction. The three list reads share query and readCheckIns. Lookup and
 * delete go through FinanceQuery with codes 14 and 13, and inserts go through insertAdapter.
 */
package app.habits2

import I2.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.db.ExportOptions
import app.db.FinanceQuery
import z2.E_2

/** Room implementation of [CheckInDao]. */
open class HabitCheckInDao(@JvmField val database: E_2) : CheckInDao {
    /** The database, as HabitsLoader observes its tables. */
    val db: E_2 get() = database

    /**
     * One instance shared by insert and insertAll.
     */
    @JvmField
    val insertAdapter = ExportOptions(2)

    /**
     * There is no ORDER BY, so the row order is whatever SQLite returns.
     */
    override suspend fun getAll(): List<HabitCheckInEntity> = query("SELECT * FROM habit_check_ins", null)

    override suspend fun getAllCheckIns(): List<HabitCheckInEntity> = query("SELECT * FROM habit_check_ins", null)

    /**
     * Dates are ordered as text, which is chronological only if every date string sorts that way,
     * such as zero-padded year-month-day.
     */
    override suspend fun getCheckIns(habitId: String): List<HabitCheckInEntity> =
        query("SELECT * FROM habit_check_ins WHERE habitId = ? ORDER BY date ASC", habitId)

    /**
     * The invoke result is cast to a nullable entity, so a missing row yields null.
     */
    override suspend fun findCheckIn(habitId: String, date: String): HabitCheckInEntity? =
        performSuspending(database, true, false) { connection ->
            FinanceQuery(14, habitId, date).invoke(SQLiteConnection.of(connection)) as HabitCheckInEntity?
        }

    override suspend fun insert(checkIn: HabitCheckInEntity) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, checkIn) }
    }

    override suspend fun insertAll(checkIns: List<HabitCheckInEntity>) {
        performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, checkIns) }
    }

    /**
     * A null note binds SQL NULL. If no row matches, the update changes nothing and no error is
     * raised.
     */
    override suspend fun updateNote(note: String?, habitId: String, date: String) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("UPDATE habit_check_ins SET note = ? WHERE habitId = ? AND date = ?").use { statement ->
                if (note == null) statement.bindNull(1) else statement.bindText(1, note)
                statement.bindText(2, habitId)
                statement.bindText(3, date)
                // Runs the update once. The number of changed rows is not read.
                statement.step()
            }
        }
    }

    override suspend fun deleteCheckIn(habitId: String, date: String) {
        performSuspending(database, false, true) { connection ->
            FinanceQuery(13, habitId, date).invoke(SQLiteConnection.of(connection))
        }
    }

    /**
     * Clears only habit_check_ins.
     */
    override suspend fun deleteAll() {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM habit_check_ins").use { it.step() }
        }
    }

    /**
     * habitId null means the SQL has no placeholder. Only getCheckIns passes an id.
     */
    private suspend fun query(sql: String, habitId: String?): List<HabitCheckInEntity> =
        performSuspending(database, true, false) { connection ->
            connection.prepare(sql).use { statement ->
                if (habitId != null) statement.bindText(1, habitId)
                readCheckIns(statement)
            }
        }

    /**
     * Columns are found by name, so the SELECT * column order does not matter, but a missing
     * column throws.
     */
    private fun readCheckIns(statement: SQLiteStatement): List<HabitCheckInEntity> {
        val habitIdIndex = getColumnIndexOrThrow(statement, "habitId")
        val dateIndex = getColumnIndexOrThrow(statement, "date")
        val typeIndex = getColumnIndexOrThrow(statement, "type")
        val createdAtIndex = getColumnIndexOrThrow(statement, "createdAt")
        // note is the only column checked for NULL. The others are read directly.
        val noteIndex = getColumnIndexOrThrow(statement, "note")
        val checkIns = ArrayList<HabitCheckInEntity>()
        // step returns false after the last row, so an empty result gives an empty list.
        while (statement.step()) {
            // Arguments follow the entity's constructor order, with createdAt first, not the order
            // of the index lookups.
            checkIns.add(
                HabitCheckInEntity(
                    statement.getLong(createdAtIndex),
                    statement.getText(habitIdIndex),
                    statement.getText(dateIndex),
                    statement.getText(typeIndex),
                    if (statement.isNull(noteIndex)) null else statement.getText(noteIndex),
                )
            )
        }
        return checkIns
    }
}
