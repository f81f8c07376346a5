/*
 * Builds a pointer-input block that reports one press cycle to the tracker: onDown right after the
 * first down, then onUp once that same pointer is no longer pressed.
 */
package app.chat.stream

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

fun ChatPollLoop(
    tracker: PollTracker,
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    tracker.onDown()

    // Wait until the pointer that went down is no longer pressed.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        var stillPressed = false
        var i = 0
        while (i < event.changes.size) {
            val change = event.changes[i]
            // Only the pointer that first went down counts, so other fingers still pressing do not
            // delay onUp.
            if (change.id == down.id && change.pressed) {
                stillPressed = true
                break
            }
            i++
        }
        if (!stillPressed) break
    }

    tracker.onUp()
}
