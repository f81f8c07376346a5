/*
 * Reloads habits and refreshes their titles, ignoring any failure there, then reschedules every
 * habit reminder whatever that outcome was.
 */
package app.main

import app.chat.ui.HabitUtils
import app.habits2.HabitsRegistry
import app.habits2.HabitsRepository
import com.quatedor.ftw.MainActivity

suspend fun migrationCoroutine(activity:MainActivity){
    runCatching {
        HabitsRegistry.loadHabits(activity)
        HabitsRepository(activity).refreshHabitTitles()
    }
    HabitUtils.rescheduleAllReminders(activity)
}
