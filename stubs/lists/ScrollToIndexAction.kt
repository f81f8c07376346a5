// Stand-in for the scroll block of Compose's LazyListState.scrollToItem under a made-up name the app's
// files use (list, index, offset, completion): run by the list's scroll, it moves the list to the item.
package lists

import kotlin.coroutines.Continuation

class ScrollToIndexAction(
    val list: ScrollableList,
    val index: Int,
    val scrollOffset: Int,
    val completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        list.scrollToItem(index, scrollOffset)
    }
}
