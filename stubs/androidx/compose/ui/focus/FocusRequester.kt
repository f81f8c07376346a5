// Stand-in for Jetpack Compose's androidx.compose.ui.focus FocusRequester, FocusState,
// Modifier.focusRequester and Modifier.onFocusChanged (part of the Compose stand-in in
// stubs/standin/compose; see standin.compose.Focus).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import standin.compose.Focus
import standin.compose.FocusRequesterImpl

open class FocusRequester : FocusRequesterImpl()

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
    val isCaptured: Boolean
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = Focus.focusRequester(this, focusRequester)

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = Focus.onFocusChanged(this, onFocusChanged)
