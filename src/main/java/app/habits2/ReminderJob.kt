/*
 * Handles one reminder broadcast for a habit, after reloading the habits. It shows a reminder only
 * if the habit is enabled, has doneBy set, is scheduled today and has started. Today's status must
 * also exist, not be done and still allow a tap. The finally block finishes the pending broadcast
 * result on every path.
 */
package app.habits2

import android.content.BroadcastReceiver
import android.content.Context
import app.chat.ui.HabitUtils
import com.quatedor.ftw.habits.HabitReminderReceiver

class ReminderJob(
    private val context: Context,
    private val habitId: String,
    private val receiver: HabitReminderReceiver,
    private val pendingResult: BroadcastReceiver.PendingResult,
) {
    suspend fun run() {
        try {
            HabitsRegistry.loadHabits(context)
            // An unknown habit id returns at once, so nothing is rescheduled, but the finally
            // block still runs.
            val habit = HabitsRegistry.findHabit(habitId) ?: return
            if (habit.enabled && habit.doneBy != null) {
                val todayKey = HabitDateUtils.todayKey()
                if (HabitDateUtils.isScheduledOn(todayKey, habit.daysOfWeek) && todayKey >= habit.startDate) {
                    val repo = HabitsRepository(context)
                    val status = repo.getHabitStatus(habitId, todayKey)

                    if (status != null && !status.isDoneToday && status.canTapToday) {
                        HabitReminderReceiver.showReminder(receiver, context, habit, status.doneDays)
                    }
                }
            }
            // The next reminder is scheduled whether or not one was shown today.
            HabitUtils.scheduleHabitReminder(context, habit)
        } finally {
            pendingResult.finish()
        }
    }
}
