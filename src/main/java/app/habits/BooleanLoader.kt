/*
 * Stores the planner's availability check in a Compose state, writing false whenever the check
 * throws.
 */
package app.habits

import androidx.compose.runtime.MutableState
import app.taskplanner.TaskPlanner

internal class BooleanLoader(
    private val checker: TaskPlanner,
    private val state: MutableState<Boolean>,
) {
    suspend fun run() {
        state.value =
            runCatching {
                checker.isAvailable()
            }.getOrDefault(false)
    }

}
