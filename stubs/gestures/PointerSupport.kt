// Stand-in for Compose's foundation gestures awaitFirstDown and detectDragGestures (onDragStart, onDragEnd, onDrag; no onDragCancel) under made-up names.
package gestures

import geometry.ValueMath
import input.KeyEventUtils
import input.PointerChange
import pointer.PointerPass
import pointer.PointerScope

object PointerSupport {
    /** Waits for the first pointer to go down unconsumed and returns its change. */
    @JvmStatic
    suspend fun awaitSample(scope: PointerScope): PointerChange {
        while (true) {
            val changes = scope.awaitPointerEvent(PointerPass.Main).changes
            if (changes.isNotEmpty() && changes.all { it.pressed && !it.previousDown && !it.isConsumed }) {
                return changes[0]
            }
        }
    }

    /** A drag starts once the first pointer moves past touch slop and ends when it goes up. */
    @JvmStatic
    suspend fun combine(
        scope: PointerScope,
        onDragStart: (Long) -> Unit,
        onDragEnd: () -> Unit,
        onDrag: (PointerChange, Long) -> Unit,
    ) {
        KeyEventUtils.awaitGesture(scope) {
            val down = awaitSample(this)
            var previous = down.position
            var dragging = false
            while (true) {
                // Unlike Compose, this neither consumes drag changes nor cancels when another
                // handler consumes one.
                val change = awaitPointerEvent(PointerPass.Main).changes.firstOrNull { it.id == down.id } ?: continue
                if (!change.pressed) {
                    if (dragging) onDragEnd()
                    break
                }
                if (!dragging && ValueMath.magnitude(ValueMath.minus(change.position, down.position)) > viewConfiguration.touchSlop) {
                    dragging = true
                    onDragStart(down.position)
                }
                if (dragging) onDrag(change, ValueMath.minus(change.position, previous))
                previous = change.position
            }
        }
    }
}
