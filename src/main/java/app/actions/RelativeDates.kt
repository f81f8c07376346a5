package app.actions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Relative dates typed in the drawer: "today", "tomorrow", "in 3 days", "2 weeks ago",
 * "5 hours from now", "next friday", "last month". The result is the date with a flag telling
 * whether its time of day matters (minutes and hours, and "now").
 */
object RelativeDates {
    /** Unit words and the Calendar field each one moves. */
    val unitFieldMap: Map<String, Int> = linkedMapOf(
        "minute" to Calendar.MINUTE, "minutes" to Calendar.MINUTE, "min" to Calendar.MINUTE, "mins" to Calendar.MINUTE,
        "hour" to Calendar.HOUR_OF_DAY, "hours" to Calendar.HOUR_OF_DAY, "hr" to Calendar.HOUR_OF_DAY, "hrs" to Calendar.HOUR_OF_DAY,
        "day" to Calendar.DAY_OF_YEAR, "days" to Calendar.DAY_OF_YEAR,
        "week" to Calendar.WEEK_OF_YEAR, "weeks" to Calendar.WEEK_OF_YEAR,
        "month" to Calendar.MONTH, "months" to Calendar.MONTH,
        "year" to Calendar.YEAR, "years" to Calendar.YEAR,
    )

    /** Weekday words and their Calendar.DAY_OF_WEEK values. */
    val weekdayFieldMap: Map<String, Int> = linkedMapOf(
        "monday" to Calendar.MONDAY, "mon" to Calendar.MONDAY,
        "tuesday" to Calendar.TUESDAY, "tue" to Calendar.TUESDAY,
        "wednesday" to Calendar.WEDNESDAY, "wed" to Calendar.WEDNESDAY,
        "thursday" to Calendar.THURSDAY, "thu" to Calendar.THURSDAY,
        "friday" to Calendar.FRIDAY, "fri" to Calendar.FRIDAY,
        "saturday" to Calendar.SATURDAY, "sat" to Calendar.SATURDAY,
        "sunday" to Calendar.SUNDAY, "sun" to Calendar.SUNDAY,
    )

    /**
     * SimpleDateFormat is not thread-safe, so these shared instances must be used from one thread
     * at a time. The locale is read once, when the object is first used.
     */
    val dateFormat = SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault())
    val dateTimeFormat = SimpleDateFormat("EEE, d MMM yyyy, HH:mm", Locale.getDefault())

    /**
     * Rebuilt on each read. The $ anchor lets "mins" match by backtracking even though "min" comes
     * first.
     */
    private val units get() = unitFieldMap.keys.joinToString("|")
    private val weekdays get() = weekdayFieldMap.keys.joinToString("|")

    /** The date the input names and whether its time counts, or null when it names none. */
    fun parseRelative(input: String): Pair<Calendar, Boolean>? {
        val calendar = Calendar.getInstance()
        // Exact, case-sensitive match. "Today" or " today" fall through and end as null.
        when (input) {
            "now" -> return calendar to true
            "today" -> return calendar to false
            "tomorrow" -> return calendar.apply { add(Calendar.DAY_OF_YEAR, 1) } to false
            "yesterday" -> return calendar.apply { add(Calendar.DAY_OF_YEAR, -1) } to false
        }
        // "in 3 days", "3 days from now", "3 days after", "3 days ago", "3 days before"
        Regex("^(in )?(\\d{1,4}) ($units)( from now| after| later| ago| before)?$").find(input)?.let { match ->
            val (inWord, amountText, unit, direction) = match.destructured
            // A bare "3 days" names no direction and gives null.
            if (inWord.isEmpty() && direction.isEmpty()) return null
            // "in", "from now", "after" and "later" all count forward.
            val sign = if (direction == " ago" || direction == " before") -1 else 1
            val field = unitFieldMap.getValue(unit)
            // At most four digits, so the amount stays under 10000 and toInt cannot overflow. "in
            // 2 weeks" adds 2 to WEEK_OF_YEAR, which is 14 days.
            calendar.add(field, sign * amountText.toInt())
            return calendar to (field == Calendar.MINUTE || field == Calendar.HOUR_OF_DAY)
        }
        // "next friday", "last monday", "this sunday"
        Regex("^(next|last|previous|this) ($weekdays)$").find(input)?.let { match ->
            val (which, day) = match.destructured
            val target = weekdayFieldMap.getValue(day)
            // Days forward to the target weekday, from 0 to 6. On a Wednesday, "friday" gives (6 -
            // 4 + 7) % 7 = 2.
            var ahead = (target - calendar.get(Calendar.DAY_OF_WEEK) + 7) % 7
            // "next" turns today into a week ahead, and "this" may be today. "last" and "previous"
            // go 1 to 7 days back: on a Wednesday, "last friday" gives 2 - 7 = -5.
            when (which) {
                "next" -> if (ahead == 0) ahead = 7
                "this" -> {}
                else -> ahead = if (ahead == 0) -7 else ahead - 7
            }
            // The time of day stays as now, but is flagged as not counting.
            calendar.add(Calendar.DAY_OF_YEAR, ahead)
            return calendar to false
        }
        // "next week", "last month", "previous year"
        Regex("^(next|last|previous) ($units)$").find(input)?.let { match ->
            val (which, unit) = match.destructured
            val field = unitFieldMap.getValue(unit)
            // Calendar.add clamps the day, so 31 January plus one month ends on the last day of
            // February. "this week" matches no pattern and gives null.
            calendar.add(field, if (which == "next") 1 else -1)
            return calendar to (field == Calendar.MINUTE || field == Calendar.HOUR_OF_DAY)
        }
        return null
    }

    /** "today", "tomorrow", "yesterday", "in 5 days" or "5 days ago", counted in calendar days. */
    fun formatRelativeTime(calendar: Calendar): String {
        // startOfDay changes the calendar it is given. Hence the clone below, which leaves the
        // caller's calendar as it was.
        val today = startOfDay(Calendar.getInstance())
        // Rounded, so a day made 23 or 25 hours long by a clock change still counts as one.
        val days = Math.round((startOfDay(calendar.clone() as Calendar) - today) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
        return when {
            days == 0 -> "today"
            days == 1 -> "tomorrow"
            days == -1 -> "yesterday"
            days > 1 -> "in $days days"
            else -> "${-days} days ago"
        }
    }

    private fun startOfDay(calendar: Calendar): Long {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }
}
