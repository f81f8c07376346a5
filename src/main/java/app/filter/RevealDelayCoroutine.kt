package app.filter

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits 200 ms plus 70 ms per [index], then sets [visibleState] to true. */
class RevealDelayCoroutine(val index: Int, val visibleState: MutableState<Boolean>) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // For example, index 3 gives 70 * 3 + 200 = 410 ms, so later items appear in turn.
        val delayMs = 70L * index + 200L
        delay(delayMs)
        visibleState.value = true
    }
}
