/*
 * Runs subscription reminder scheduling, habit loading and habit reminder rescheduling for a
 * broadcast. The pending result is always finished, even if a step throws.
 */
package app.actions

import android.content.BroadcastReceiver
import android.content.Context
import app.chat.ui.HabitUtils
import app.currency.ReminderScheduler
import app.habits2.HabitsRegistry

suspend fun refreshIndex(
    context: Context,
    result: BroadcastReceiver.PendingResult,
) {
    try {
        ReminderScheduler.scheduleSubscriptionReminder(context)
        HabitsRegistry.loadHabits(context)
        HabitUtils.rescheduleAllReminders(context)
    } finally {
        result.finish()
    }
}
