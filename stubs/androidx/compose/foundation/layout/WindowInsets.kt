// Stand-in for Jetpack Compose's androidx.compose.foundation.layout.WindowInsets and
// WindowInsets.navigationBars (part of the Compose stand-in in stubs/standin/compose): the insets
// of the composition's window, read from its view (standin.compose.WindowInsetsImpl, x.h0_2).
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Density
import standin.compose.ComposerImpl

interface WindowInsets {
    /**
     * Compose also declares getLeft, getTop and getRight.
     */
    fun getBottom(density: Density): Int

    companion object
}

val WindowInsets.Companion.navigationBars: WindowInsets
    @Composable get() = x.h0_2.current(ComposerImpl.current()).navigationBars
