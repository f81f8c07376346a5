package app.habits

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

/** FlowAwaiter's pointer block: every pointer event that reaches it is consumed, so nothing under it gets it. */
internal class WidgetFlowCollector(completion: Continuation<*>?) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        // awaitPointerEvent suspends until the next event arrives, so the loop ends only when its
        // scope is cancelled.
        while (true) {
            scope.awaitPointerEvent().changes.forEach { it.consume() }
        }
    }
}
