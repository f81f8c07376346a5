/*
 * Suspend operations on check-ins, each keyed by a habit id and a date string. Lookup, note update
 * and delete take both keys.
 */
package app.habits2

/** Habit check-in DAO over habit_check_ins. */
interface CheckInDao {
    /**
     * HabitCheckInDao runs the same unordered query for this and getAllCheckIns.
     */
    suspend fun getAll(): List<HabitCheckInEntity>

    suspend fun getAllCheckIns(): List<HabitCheckInEntity>

    /** The habit's check-ins, oldest date first. */
    suspend fun getCheckIns(habitId: String): List<HabitCheckInEntity>

    /**
     * null when no row has both the id and the date.
     */
    suspend fun findCheckIn(habitId: String, date: String): HabitCheckInEntity?

    suspend fun insert(checkIn: HabitCheckInEntity)

    suspend fun insertAll(checkIns: List<HabitCheckInEntity>)

    suspend fun updateNote(note: String?, habitId: String, date: String)

    suspend fun deleteCheckIn(habitId: String, date: String)

    suspend fun deleteAll()
}
