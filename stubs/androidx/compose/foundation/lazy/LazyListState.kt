// Stand-in for Jetpack Compose's androidx.compose.foundation.lazy.LazyListState (part of the
// Compose stand-in in stubs/standin/compose). The stand-in composes every item of a lazy list and
// has no viewport, so every item from the first visible one on counts as visible and nothing is
// left to scroll to; scrolling to an item makes it the first visible one. The values are composition
// states, so a composition (or snapshotFlow) reading them follows their changes.
package androidx.compose.foundation.lazy

import standin.compose.IntStateImpl
import standin.compose.LazyListLayoutInfoImpl

open class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val index = IntStateImpl(firstVisibleItemIndex)
    private val offset = IntStateImpl(firstVisibleItemScrollOffset)
    private val total = IntStateImpl(0)

    val firstVisibleItemIndex: Int get() = index.intValue

    val firstVisibleItemScrollOffset: Int get() = offset.intValue

    /** The visible items and the count of all items, as the last composition of the list left them. */
    val layoutInfo: LazyListLayoutInfoImpl get() = LazyListLayoutInfoImpl(firstVisibleItemIndex, total.intValue)

    /**
     * Always false; Compose is true while a scroll runs.
     */
    val isScrollInProgress: Boolean get() = false

    val canScrollForward: Boolean get() = false

    val canScrollBackward: Boolean get() = firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 0

    /** Called by the list when it composes its items. */
    fun updateItemCount(count: Int) {
        if (total.intValue != count) {
            total.intValue = count
        }
        if (count > 0 && firstVisibleItemIndex >= count) {
            index.intValue = count - 1
        }
    }

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        require(index >= 0) { "Index should be non-negative ($index)" }
        val count = total.intValue
        this.index.intValue = if (count > 0) minOf(index, count - 1) else index
        this.offset.intValue = scrollOffset
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) {
        // Jumps without animating, unlike Compose, which animates the scroll.
        scrollToItem(index, scrollOffset)
    }
}
