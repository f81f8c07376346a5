/*
 * Combines a habit registry of definitions with a check-in database to work out each habit's
 * display state, a weekly calendar and the list of habits due on a day. It also records, removes,
 * annotates and imports check-ins. Reads go through getHabitCheckIns, which pairs each enabled
 * habit with the state computed from its rows. Each write that changes check-in data then enqueues
 * one uniquely named sync job. Registry start dates are moved to the earliest tap date after a
 * first-day tap and after an import.
 */
package app.habits2

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.chat.ui.FtwRootHelper
import app.model.AppSettings
import com.quatedor.ftw.habits.HabitsDatabase
import com.quatedor.ftw.habits.HabitsSyncWorker
import org.json.JSONObject

class HabitsRepository(private val context: Context) {
    val database = HabitsDatabase.getInstance(context)

    /**
     * Sets each habit's start date to the earliest tap date found in its check-ins
     * when the two differ. Returns false when nothing changed, otherwise the result
     * of saving the updated registry.
     */
    suspend fun refreshHabitTitles(): Boolean {
        val habits = HabitsRegistry.getHabitsList()
        if (habits.isEmpty()) return false
        var changed = false
        // Check-ins are queried once per habit. A habit with no tap date keeps its start date,
        // because changed only flips when an earliest date exists and differs.
        val fixed = habits.map { h ->
            val rows = database.checkInDao().getCheckIns(h.id)
            val earliest = HabitDisplayCalculator.earliestTapDate(rows)
            if (earliest != null && earliest != h.startDate) {
                changed = true
                h.copy(startDate = earliest)
            } else {
                h
            }
        }
        // Skips rewriting the registry when no start date moved.
        if (!changed) return false
        return HabitsRegistry.updateHabits(context, fixed)
    }

    suspend fun getHabitStatus(habitId: String, today: String): HabitDisplayState? {
        val habit = HabitsRegistry.findHabit(habitId) ?: return null
        val checkIns = database.checkInDao().getCheckIns(habitId)
        return HabitDisplayCalculator.computeDisplayState(habit, checkIns, today)
    }

    suspend fun getHabitCheckIns(today: String): List<Pair<HabitDefinition, HabitDisplayState>> {
        val allCheckIns = database.checkInDao()
        // Runs one DAO query per enabled habit, so disabled habits never appear in any list built
        // on this.
        return HabitsRegistry.getEnabledHabits().map { habit ->
            val checkIns = allCheckIns.getCheckIns(habit.id)
            val status = HabitDisplayCalculator.computeDisplayState(habit, checkIns, today)
            habit to status
        }
    }

    suspend fun getCalendar(today: String = HabitDateUtils.todayKey()): List<HabitHomeHistory> {
        // Steps back dayOfWeek minus one days. For example, dayOfWeek 4 gives a week start three
        // days before today, and dayOfWeek 1 makes the week start today.
        val weekStart = HabitDateUtils.addDays(today, -(HabitDateUtils.dayOfWeek(today) - 1))
        // Whole days elapsed between the week start and today
        val daysSoFar = Math.round(
            (HabitDateUtils.parseToCalendar(today).timeInMillis - HabitDateUtils.parseToCalendar(weekStart).timeInMillis) /
                86_400_000.0
        ).toInt()
        val allCheckIns = database.checkInDao()
        // Date keys are compared as strings, so this filter and the comparisons below order dates
        // correctly only when keys sort lexicographically. Habits starting after today are
        // dropped.
        return getHabitCheckIns(today)
            .filter { today >= it.first.startDate }
            .map { (habit, status) ->
                val tappedByDate = allCheckIns.getCheckIns(habit.id).associateBy { it.date }
                // Covers week start through today inclusive, so daysSoFar 3 yields four cells.
                val cells = (0..daysSoFar).map { offset ->
                    val date = HabitDateUtils.addDays(weekStart, offset)
                    // Order matters here. A date before the start or off schedule is OFF even if
                    // tapped. A tapped date is DONE, an untapped today is TODAY_PENDING, and any
                    // earlier untapped date is MISSED.
                    when {
                        date < habit.startDate || !HabitDateUtils.isScheduledOn(date, habit.daysOfWeek) -> HabitStatus.OFF
                        tappedByDate[date]?.type == "tapped" -> HabitStatus.DONE
                        date == today -> HabitStatus.TODAY_PENDING
                        else -> HabitStatus.MISSED
                    }
                }
                HabitHomeHistory(habit, status, ArrayList(cells))
            }
    }

    suspend fun getHabitsDueOn(date: String = HabitDateUtils.todayKey()): List<HabitOnHome> {
        val dow = HabitDateUtils.dayOfWeek(date)
        return getHabitCheckIns(date)
            .filter { (habit, _) -> date >= habit.startDate && dow in habit.daysOfWeek }
            .map { (habit, status) -> HabitOnHome(habit, status) }
    }

    suspend fun recordCheckIn(
        habitId: String,
        date: String = HabitDateUtils.todayKey(),
        timestamp: Long = System.currentTimeMillis()
    ): HabitDisplayState? {
        // Returns null for an unknown habit id.
        val status = getHabitStatus(habitId, date) ?: return null

        // Hands back the current state without writing anything when a tap is not allowed.
        if (!status.canTapToday) return status

        // Captured before the insert, while elapsedDays still reflects the state before the tap. A
        // first-day tap can become the earliest tap, so start dates are realigned below.
        val isFirstDay = status.elapsedDays == 0
        database.checkInDao().insert(
            HabitCheckInEntity(
                timestamp,
                habitId,
                date,
                "tapped",
                null
            )
        )
        if (isFirstDay) {
            refreshHabitTitles()
        }
        scheduleSync()
        // Re-reads the state so the caller sees the effect of the new row.
        return getHabitStatus(habitId, date)
    }

    /**
     * Does nothing for a blank note, a missing row or a row whose type is not tapped. Stored notes
     * are trimmed.
     */
    suspend fun setHabitNote(habitId: String, note: String, date: String) {
        val trimmed = note.trim()
        if (trimmed.isEmpty()) return
        val existing = database.checkInDao().findCheckIn(habitId, date) ?: return
        if (existing.type != "tapped") return
        database.checkInDao().updateNote(trimmed, habitId, date)
        scheduleSync()
    }

    fun scheduleSync() {
        val request = OneTimeWorkRequest.Builder(HabitsSyncWorker::class.java).build()
        // With KEEP, a request is dropped while a job named habits-sync already exists, so rapid
        // edits share one pending sync.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "habits-sync",
            ExistingWorkPolicy.KEEP,
            request
        )
    }

    suspend fun toggleCheckInAt(habitId: String, date: String = HabitDateUtils.todayKey()): HabitDisplayState? {
        val existing = database.checkInDao().findCheckIn(habitId, date)
        // Only tapped rows are removed. Any other type is left in place and the unchanged state is
        // returned.
        if (existing == null || existing.type != "tapped") {
            return getHabitStatus(habitId, date)
        }
        database.checkInDao().deleteCheckIn(habitId, date)
        scheduleSync()
        return getHabitStatus(habitId, date)
    }

    /** A tap on a home habit: checks today in, or undoes today's tap. */
    suspend fun toggleTodayCheckIn(habitId: String): HabitDisplayState? =
        if (database.checkInDao().findCheckIn(habitId, HabitDateUtils.todayKey()) != null) toggleCheckInAt(habitId) else recordCheckIn(habitId)

    suspend fun findHabitWithCheckIns(habitId: String): Pair<HabitDefinition, List<HabitCheckInEntity>>? {
        val habit = HabitsRegistry.findHabit(habitId) ?: return null
        val checkIns = database.checkInDao().getCheckIns(habitId)
        return habit to checkIns
    }

    /**
     * Import habits from the habit.json file if available
     * @return true if import was successful, false otherwise
     */
    suspend fun importHabitsFromFile(): Boolean {
        val settings = AppSettings(context)
        // Saved later as the import root once the import succeeds.
        val rootStr = FtwRootHelper.getRootUriString(context)
        val dir = FtwRootHelper.findRootDirectory(context) ?: return false
        val file = dir.findFile("habit.json")
            ?.takeIf { it.isFile }
            ?: return false

        // An exception while reading or a null stream both end the import with false.
        val raw = runCatching {
            context.contentResolver.openInputStream(file.uri)
                ?.bufferedReader(Charsets.UTF_8)
                ?.use { it.readText() }
        }.getOrNull() ?: return false

        val root = runCatching { JSONObject(raw) }.getOrNull() ?: return false
        // A missing habits array fails the import, but an empty array still counts as success.
        val jsonHabits = root.optJSONArray("habits") ?: return false

        val registryIds = HabitsRegistry.getHabitsList().map { it.id }.toSet()

        for (i in 0 until jsonHabits.length()) {
            val o = jsonHabits.optJSONObject(i) ?: continue
            val id = o.optString("id").takeIf { it.isNotBlank() } ?: continue
            // Check-ins for ids unknown to the registry are skipped.
            if (id !in registryIds) continue

            val arr = o.optJSONArray("checkIns") ?: continue
            val entities = (0 until arr.length()).mapNotNull { j ->
                val n = arr.optJSONObject(j) ?: return@mapNotNull null
                val date = n.optString("date").takeIf { it.isNotBlank() } ?: return@mapNotNull null
                // Missing fields default to type tapped and to the current time for createdAt.
                val type = n.optString("type", "tapped")
                val createdAt = n.optLong("createdAt", System.currentTimeMillis())
                // The isNull check keeps a JSON null note from being read as text. Absent or blank
                // notes become null.
                val note = n.optString("note").takeIf { it.isNotBlank() && !n.isNull("note") }
                HabitCheckInEntity(
                    createdAt,
                    id,
                    date,
                    type,
                    note
                )
            }
            if (entities.isEmpty()) continue

            database.checkInDao().insertAll(entities)
        }
        // Imported taps may predate the registry start dates, so start dates are realigned before
        // the import is recorded.
        refreshHabitTitles()
        settings.setHabitsImportRoot(rootStr)
        // A negative lastModified value is stored as 0.
        settings.setHabitsImportedAt(file.lastModified().coerceAtLeast(0L))
        return true
    }
}
