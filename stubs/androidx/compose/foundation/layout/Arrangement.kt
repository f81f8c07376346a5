// Stand-in for Jetpack Compose's androidx.compose.foundation.layout.Arrangement (part of the
// Compose stand-in in stubs/standin/compose): the arrangement types and constants Kotlin code
// names. Each arrangement is a standin.compose.ArrangementImpl, so it is also every arrangement
// name the Java files use.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp
import standin.compose.Arrangements

object Arrangement {
    /**
     * Empty here; Compose's Horizontal declares spacing and arrange.
     */
    interface Horizontal

    interface Vertical

    interface HorizontalOrVertical : Horizontal, Vertical

    val Start: Horizontal get() = Arrangements.START
    val End: Horizontal get() = Arrangements.END
    val Top: Vertical get() = Arrangements.TOP
    val Bottom: Vertical get() = Arrangements.BOTTOM
    val Center: HorizontalOrVertical get() = Arrangements.CENTER
    val SpaceEvenly: HorizontalOrVertical get() = Arrangements.SPACE_EVENLY
    val SpaceBetween: HorizontalOrVertical get() = Arrangements.SPACE_BETWEEN
    val SpaceAround: HorizontalOrVertical get() = Arrangements.SPACE_AROUND

    /** Children space apart. */
    fun spacedBy(space: Dp): HorizontalOrVertical = Arrangements.spacedBy(space.value)
}
