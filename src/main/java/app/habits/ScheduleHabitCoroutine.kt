/*
 * Saves the habit list and, only if saving succeeded, schedules the habit's reminder. The result
 * reflects the save alone, because reminder failures are swallowed.
 */
package app.habits

import android.content.Context
import app.chat.ui.HabitUtils.scheduleHabitReminder
import app.habits2.HabitDefinition
import app.habits2.HabitsRegistry

internal suspend fun scheduleHabit(context: Context, habits: ArrayList<HabitDefinition>, habit: HabitDefinition): Boolean {
    val saved = HabitsRegistry.updateHabits(context, habits)
    if (saved) {
        try {
            scheduleHabitReminder(context, habit)
        } catch (e: Throwable) {
            // A failed reminder does not change the result.
        }
    }
    return saved
}
