// Stand-in for Jetpack Compose's androidx.compose.foundation.ScrollState (part of the Compose
// stand-in in stubs/standin/compose): the scroll position of a verticalScroll / horizontalScroll
// container, a composition state. The stand-in never measures, so the maximum stays unknown
// (Int.MAX_VALUE, as before Compose's first measure); scrolling sets the position.
package androidx.compose.foundation

import standin.compose.IntStateImpl

open class ScrollState(initial: Int) {
    /** The position as a composition state (ScrollState.value's state). */
    val valueState = IntStateImpl(initial)
    private val maxState = IntStateImpl(Int.MAX_VALUE)

    val value: Int get() = valueState.intValue

    var maxValue: Int
        get() = maxState.intValue
        set(newMax) {
            maxState.intValue = newMax
            if (value > newMax) {
                valueState.intValue = newMax
            }
        }

    /**
     * Always false in this stub; Compose reports true while a scroll runs.
     */
    val isScrollInProgress: Boolean get() = false

    val canScrollForward: Boolean get() = value < maxValue

    val canScrollBackward: Boolean get() = value > 0

    /** Jumps to value (kept within 0..maxValue); returns how far it moved. */
    suspend fun scrollTo(value: Int): Float {
        val old = this.value
        valueState.intValue = value.coerceIn(0, maxValue)
        return (this.value - old).toFloat()
    }

    /** Moves by delta pixels; returns how far it moved. */
    suspend fun scrollBy(delta: Float): Float = scrollTo(value + delta.toInt())
}
