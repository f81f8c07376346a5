// Stand-in for Jetpack Compose's pointer input types (androidx.compose.ui.input.pointer:
// PointerEventPass, PointerId, PointerInputChange, PointerEvent, AwaitPointerEventScope,
// PointerInputScope), part of the Compose stand-in in stubs/standin/compose. The stand-in has no
// pointer: no events are delivered, so a pointer input block waits for its first event.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Offset

enum class PointerEventPass { Initial, Main, Final }

@JvmInline
value class PointerId(val value: Long)

class PointerInputChange(
    val id: PointerId,
    val uptimeMillis: Long,
    val position: Offset,
    val pressed: Boolean,
    val previousUptimeMillis: Long,
    val previousPosition: Offset,
    val previousPressed: Boolean,
) {
    var isConsumed: Boolean = false
        private set

    fun consume() {
        isConsumed = true
    }
}

class PointerEvent(val changes: List<PointerInputChange>)

interface AwaitPointerEventScope {
    val currentEvent: PointerEvent

    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

/**
 * Only awaitPointerEventScope; Compose's PointerInputScope also gives size and viewConfiguration.
 */
interface PointerInputScope {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
