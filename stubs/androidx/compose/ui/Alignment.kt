// Stand-in for Jetpack Compose's androidx.compose.ui.Alignment (part of the Compose stand-in in
// stubs/standin/compose): the alignment constants Kotlin code names. Each is a
// standin.compose.BiasAlignment, so it is also every alignment name the Java files use.
package androidx.compose.ui

import standin.compose.BiasAlignment

/**
 * Compose's Alignment, Horizontal and Vertical declare align; these declare nothing.
 */
interface Alignment {
    interface Horizontal

    interface Vertical

    companion object {
        val TopStart: Alignment = AlignmentValue(-1f, -1f)
        val TopCenter: Alignment = AlignmentValue(0f, -1f)
        val TopEnd: Alignment = AlignmentValue(1f, -1f)
        val CenterStart: Alignment = AlignmentValue(-1f, 0f)
        val Center: Alignment = AlignmentValue(0f, 0f)
        val CenterEnd: Alignment = AlignmentValue(1f, 0f)
        val BottomStart: Alignment = AlignmentValue(-1f, 1f)
        val BottomCenter: Alignment = AlignmentValue(0f, 1f)
        val BottomEnd: Alignment = AlignmentValue(1f, 1f)
        val Top: Vertical = AlignmentValue(0f, -1f)
        val CenterVertically: Vertical = AlignmentValue(0f, 0f)
        val Bottom: Vertical = AlignmentValue(0f, 1f)
        val Start: Horizontal = AlignmentValue(-1f, 0f)
        val CenterHorizontally: Horizontal = AlignmentValue(0f, 0f)
        val End: Horizontal = AlignmentValue(1f, 0f)
    }
}

private class AlignmentValue(horizontalBias: Float, verticalBias: Float) :
    BiasAlignment(horizontalBias, verticalBias), Alignment, Alignment.Horizontal, Alignment.Vertical
