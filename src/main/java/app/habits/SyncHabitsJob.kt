/*
 * Delegates directly to refreshAllSummaries, passing the task repository and the calendar list
 * state.
 */
package app.habits

import androidx.compose.runtime.MutableState
import app.habits.SummaryRefresh.refreshAllSummaries
import app.habits2.HabitHomeHistory as CalendarInfo
import app.taskplanner.TaskRepository

suspend fun createSyncHabitsJob(taskRepository: TaskRepository, systemCalendars: MutableState<List<CalendarInfo>>) {
    refreshAllSummaries(taskRepository, systemCalendars)
}
