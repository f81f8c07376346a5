/*
 * Publishes whether the task planner is available, treating any thrown error as unavailable.
 */
package app.habits

import androidx.compose.runtime.MutableState
import app.taskplanner.TaskPlanner

suspend fun createHabitCheckJob(taskPlanner: TaskPlanner, habitsEnabled: MutableState<Boolean>) {
    val enabled = try { taskPlanner.isAvailable() } catch (_: Throwable) { false }
    habitsEnabled.value = enabled
}
