/*
 * Runs a WidgetFlowCollector inside awaitPointerEventScope of the given pointer input scope.
 */
package app.habits

import androidx.compose.ui.input.pointer.PointerInputScope

internal class FlowAwaiter {

    suspend fun run(receiver: PointerInputScope) {
        receiver.awaitPointerEventScope(WidgetFlowCollector(null))
    }
}
