/*
 * Toggles today's check-in for the pending habit, discarding both the result and any failure
 * through runCatching.
 */
package app.habits

import android.content.Context
import app.habits2.HabitOnHome
import app.habits2.HabitsRepository

suspend fun createHabitFileSyncJob(
    context: Context,
    pendingQuestion: HabitOnHome
) {
    runCatching {
        val repo = HabitsRepository(context.applicationContext)
        repo.toggleTodayCheckIn(pendingQuestion.definition.id)
    }
}
