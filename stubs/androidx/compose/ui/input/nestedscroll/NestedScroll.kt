// Stand-in for Jetpack Compose's nested scroll API (androidx.compose.ui.input.nestedscroll:
// NestedScrollConnection, NestedScrollSource, Modifier.nestedScroll), part of the Compose stand-in
// in stubs/standin/compose. The connection is kept on the node (standin.compose.PointerInput); the
// stand-in has no scrolling gestures to dispatch through it.
package androidx.compose.ui.input.nestedscroll

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import standin.compose.PointerInput

/**
 * Has no onPreFling or onPostFling, unlike Compose's connection, which also handles flings.
 */
interface NestedScrollConnection {
    fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset.Zero
}

@JvmInline
value class NestedScrollSource(val value: Int) {
    companion object {
        val UserInput = NestedScrollSource(1)
        val SideEffect = NestedScrollSource(2)
    }
}

fun Modifier.nestedScroll(connection: NestedScrollConnection): Modifier = PointerInput.handler(this, "nestedScroll", connection)
