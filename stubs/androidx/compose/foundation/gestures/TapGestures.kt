// Stand-in for Jetpack Compose's foundation gestures as Kotlin code names them (awaitFirstDown,
// Orientation), part of the Compose stand-in in stubs/standin/compose.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

enum class Orientation { Vertical, Horizontal }

/** Waits for the first pointer to go down (unconsumed, if requireUnconsumed) and returns its change. */
suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange {
    while (true) {
        val event = awaitPointerEvent(pass)
        val allDown = event.changes.all {
            it.pressed && !it.previousPressed && (!requireUnconsumed || !it.isConsumed)
        }
        if (allDown && event.changes.isNotEmpty()) {
            return event.changes[0]
        }
    }
}
