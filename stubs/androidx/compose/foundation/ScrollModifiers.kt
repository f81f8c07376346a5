// Stand-in for Jetpack Compose's scroll functions (androidx.compose.foundation ScrollKt:
// rememberScrollState, Modifier.verticalScroll, Modifier.horizontalScroll), part of the Compose
// stand-in in stubs/standin/compose; see standin.compose.Scrolls.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import standin.compose.ComposerImpl
import standin.compose.Scrolls

@Composable
fun rememberScrollState(initial: Int = 0): ScrollState = Scrolls.rememberScrollState(ComposerImpl.current(), initial)

fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    Scrolls.scroll(this, state, true, enabled, reverseScrolling)

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    Scrolls.scroll(this, state, false, enabled, reverseScrolling)
