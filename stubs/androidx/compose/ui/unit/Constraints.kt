// Stand-in for Jetpack Compose's androidx.compose.ui.unit.Constraints (part of the Compose
// stand-in in stubs/standin/compose): minimum and maximum width and height packed in a long as
// Compose packs them (standin.compose.PackedConstraints), as a value class.
package androidx.compose.ui.unit

import standin.compose.PackedConstraints

@JvmInline
value class Constraints(val value: Long) {
    val minWidth: Int get() = PackedConstraints.minWidth(value)

    val maxWidth: Int get() = PackedConstraints.maxWidth(value)

    val minHeight: Int get() = PackedConstraints.minHeight(value)

    val maxHeight: Int get() = PackedConstraints.maxHeight(value)

    val hasBoundedWidth: Boolean get() = maxWidth != Infinity

    val hasBoundedHeight: Boolean get() = maxHeight != Infinity

    override fun toString(): String {
        val maxW = if (maxWidth == Infinity) "Infinity" else maxWidth.toString()
        val maxH = if (maxHeight == Infinity) "Infinity" else maxHeight.toString()
        return "Constraints(minWidth = $minWidth, maxWidth = $maxW, minHeight = $minHeight, maxHeight = $maxH)"
    }

    companion object {
        const val Infinity = Int.MAX_VALUE
    }
}
