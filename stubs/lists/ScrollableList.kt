// Stand-in for Compose's LazyListState with its scroll(priority, block) under a made-up name the app's
// files use; see androidx.compose.foundation.lazy.LazyListState (there is no other scroll to wait for,
// so the block runs at once).
package lists

import androidx.compose.foundation.lazy.LazyListState
import scroll.ScrollPriority

class ScrollableList : LazyListState() {
    /**
     * Ignores priority; Compose's scroll first cancels a running scroll of lower or equal
     * priority.
     */
    suspend fun scroll(priority: ScrollPriority, block: suspend () -> Unit) {
        block()
    }
}
