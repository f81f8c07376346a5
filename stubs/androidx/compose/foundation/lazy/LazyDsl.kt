// Stand-in for Jetpack Compose's lazy list API (androidx.compose.foundation.lazy: LazyColumn,
// LazyListScope, LazyItemScope, items, rememberLazyListState), part of the Compose stand-in in
// stubs/standin/compose: a lazy list composes every one of its items (standin.compose.LazyLists).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import standin.compose.ComposerImpl
import standin.compose.LazyLists

interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)

    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: LazyItemScope.(index: Int) -> Unit,
    )
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    noinline contentType: (item: T) -> Any? = { null },
    crossinline itemContent: LazyItemScope.(item: T) -> Unit,
) = items(
    items.size,
    if (key != null) { index: Int -> key(items[index]) } else null,
    { index: Int -> contentType(items[index]) },
) { index -> itemContent(items[index]) }

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    LazyLists.rememberState(ComposerImpl.current(), initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset)

/**
 * Compose's LazyColumn also takes contentPadding, reverseLayout, flingBehavior and
 * userScrollEnabled; this stub accepts none of them.
 */
@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: LazyListScope.() -> Unit,
) {
    LazyLists.lazyList(ComposerImpl.current(), modifier, state, null, true, verticalArrangement, horizontalAlignment, content)
}
