package app.chat.ui

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.actions.DeviceHelper
import app.habits2.HabitDateUtils
import app.habits2.HabitDefinition
import app.habits2.HabitsRegistry
import com.quatedor.ftw.habits.HabitReminderReceiver
import java.util.Calendar
import java.util.Date

/** Habit reminders through AlarmManager, and the time that holds the app lock off. */
object HabitUtils {
    /** Set ahead while a sign-in or setup flow leaves the app, cleared when it is back. */
    @JvmField
    var lastAlarmTime = 0L

    /** value held within [minimum, maximum] (AppUtils2's font-weight bound). */
    @JvmStatic
    fun clamp(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

    /**
     * Sets the habit's alarm at its next "done by" time, or cancels it when the habit is off or
     * has none. The alarm's PendingIntent (receiver, "habitId" extra, the id's hash as request
     * code) is the one that cancelHabitAlarm cancels.
     */
    @JvmStatic
    fun scheduleHabitReminder(context: Context, habit: HabitDefinition) {
        val appContext = context.applicationContext
        val manager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(appContext, HabitReminderReceiver::class.java).putExtra("habitId", habit.id)
        // The same request code and an equal intent give back the same PendingIntent, so the new
        // alarm replaces the earlier one rather than adding another. Extras don't count in that
        // equality, so two ids with equal hash codes share one alarm.
        val broadcast = PendingIntent.getBroadcast(
            appContext,
            habit.id.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val at = nextReminderTime(habit, System.currentTimeMillis())
        if (at == null) {
            // With no next time, any alarm left from before is cancelled.
            manager.cancel(broadcast)
        } else if (DeviceHelper.hasAccess(appContext)) {
            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, broadcast)
        } else {
            manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, broadcast)
        }
    }

    /** Sets or cancels the alarm of every habit in the registry. */
    @JvmStatic
    fun rescheduleAllReminders(context: Context) {
        for (habit in HabitsRegistry.getHabitsList()) {
            scheduleHabitReminder(context, habit)
        }
    }

    /**
     * The first time after [now] at the habit's "done by" (HH:mm) whose day is one of its days,
     * from its start date on; the day is the date key of that time (the day turns at 4 AM, as in
     * HabitDateUtils.todayKey). Null for a disabled habit or one without a valid time.
     */
    @JvmStatic
    fun nextReminderTime(habit: HabitDefinition, now: Long): Long? {
        val doneBy = habit.doneBy ?: return null
        val parts = doneBy.split(":")
        val hour = parts.getOrNull(0)?.toIntOrNull()
        val minute = parts.getOrNull(1)?.toIntOrNull()
        // The range check comes after parsing: "7:5" is valid (7:05), while "07:30:00" has three
        // parts and gives null.
        if (!habit.enabled || parts.size != 2 || hour == null || minute == null || hour !in 0..23 || minute !in 0..59) {
            return null
        }
        val calendar = Calendar.getInstance()
        // The scan starts at now or one day before the start date, whichever is later, so the
        // start day's own time is checked even when now is earlier.
        calendar.timeInMillis = maxOf(now, HabitDateUtils.parseToCalendar(habit.startDate).timeInMillis - 86_400_000L)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Nine days cover a full week plus the day-before start and the 4 AM shift. A habit with
        // no matching day in that span gives null.
        repeat(9) {
            // Taking 4 hours off makes 01:30 on the 11th count as the 10th.
            val key = HabitDateUtils.dateFormat.format(Date(calendar.timeInMillis - 4 * 3_600_000L))
            // A time equal to now is skipped. key >= startDate compares strings, so it holds only
            // while dateFormat's keys sort as the dates do.
            if (calendar.timeInMillis > now && key >= habit.startDate && HabitDateUtils.isScheduledOn(key, habit.daysOfWeek)) {
                return calendar.timeInMillis
            }
            // Adding a day keeps the wall-clock time across daylight-saving changes and across
            // year end.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        return null
    }
}

