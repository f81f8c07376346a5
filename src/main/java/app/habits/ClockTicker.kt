package app.habits

import androidx.compose.runtime.MutableState
import app.habits.StatusHelper.formatTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ClockTicker(
    private val timestamp: Long,
    private val state: MutableState<String>,
) {
    suspend fun run(scope: CoroutineScope) {
        // Refreshes the shown text once a second while the scope is alive
        while (scope.isActive) {
            // Formats the same fixed timestamp each pass, so the text changes only as the current
            // time moves.
            val s = formatTime(timestamp)
            state.value = s
            delay(1000L)
        }
    }
}
