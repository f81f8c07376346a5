// Stand-in for Compose's pointer-input scope (PointerInputScope and AwaitPointerEventScope as one type), PointerEventPass, PointerEvent and PointerId equality under made-up names; positions and ids are packed longs. Part of the Compose stand-in, which delivers no pointer events.
package pointer

import input.PointerChange

enum class PointerPass { Initial, Main, Final }

class PointerEvent(val changes: List<PointerChange>)

interface PointerScope {
    val viewConfiguration: y0.K0_2

    suspend fun awaitPointerEvent(pass: PointerPass = PointerPass.Main): PointerEvent
}

object PointerIds {
    @JvmStatic
    fun matches(first: Long, second: Long): Boolean = first == second
}
