/*
 * Builds the history-screen data for one habit from its stored check-ins. It walks backwards from
 * the current month to the month of the earliest tap, covering at most 60 months. Each day gets
 * one status: done, missed, pending, holiday or empty. Running counts of done, missed and holiday
 * days feed the returned totals.
 */
package app.habits

import android.content.Context
import app.habits2.HabitCheckInEntity
import app.habits2.HabitDateUtils
import app.habits2.HabitDisplayCalculator
import app.habits2.HabitsRepository
import java.util.Calendar
import java.util.Locale

// Habit calendar loading job for history screen
internal suspend fun createHabitCalendarJob(
    habitId: String?,
    context: Context
): HistoryData? {
    if (habitId == null) return null
    
    val hrepo = HabitsRepository(context.applicationContext)
    val habitWithCheckIns = hrepo.findHabitWithCheckIns(habitId) ?: return null
    val hdef = habitWithCheckIns.first
    val checkIns = habitWithCheckIns.second
    
    val today = HabitDateUtils.todayKey()
    val startDate = HabitDisplayCalculator.earliestTapDate(checkIns)
    
    if (startDate == null) {
        return HistoryData(hdef.name, emptyList<MonthGrid>(), 0, 0, 0, null)
    }
    
    // Keyed by date string, so a later check-in for the same date replaces an earlier one.
    val allEntries = LinkedHashMap<String, HabitCheckInEntity>(maxOf(checkIns.size, 16)).apply {
        for (e in checkIns) put(e.date, e)
    }
    val startMonth = startDate.take(7)
    val maxMonths = 60
    // Starts on the first of the current month, and each pass of the loop moves one month back.
    val cal = HabitDateUtils.parseToCalendar(today.take(7) + "-01")
    val months = mutableListOf<MonthGrid>()

    var hs = 0; var hm = 0; var hh = 0

    for (i in 0 until maxMonths) {
        val d = HistoryScreens.isoDateFormat.format(cal.time)
        val yearMonth = d.take(7)
        val daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        val dayCells = ArrayList<DayStatus>()

        for (day in 1..daysInMonth) {
            val dateKey = String.format(Locale.US, "%s-%02d", yearMonth, day)
            val entry = allEntries[dateKey]

            val status = when {
                entry?.type == "tapped" -> DayStatus.DONE
                // Dates are compared as strings, which relies on the zero-padded keys built above,
                // e.g. 2024-03-09 sorts before 2024-03-10.
                dateKey <= today && dateKey >= startDate -> {
                    if (HabitDateUtils.isScheduledOn(dateKey, hdef.daysOfWeek))
                        if (dateKey == today) DayStatus.PENDING else DayStatus.MISSED
                    else DayStatus.HOLIDAY
                }
                else -> DayStatus.EMPTY
            }

            when (status) {
                DayStatus.DONE -> hs++; DayStatus.MISSED -> hm++; DayStatus.PENDING -> {}
                DayStatus.HOLIDAY -> hh++; DayStatus.EMPTY -> {}
            }
            dayCells.add(status)
        }

        val label = HistoryScreens.monthYearFormat.format(HabitDateUtils.parseToCalendar(d).time)
            .lowercase(Locale.US)
        months.add(MonthGrid(HabitDateUtils.dayOfWeek(d) - 1, label, dayCells))
        // The loop stops after adding the start month, so the list runs from newest to oldest and
        // ends at the month of the earliest tap.
        if (yearMonth <= startMonth) break
        cal.add(Calendar.MONTH, -1)
    }

    // The second count is done + missed + holiday days, so pending and empty days never count
    // toward it.
    return HistoryData(hdef.name, months, hs, hs + hm + hh, hm, startDate)
}
