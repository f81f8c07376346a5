// Stand-in for Jetpack Compose's Size (part of the Compose stand-in): width and height packed in a
// long (standin.compose.Packed), as a value class.
package androidx.compose.ui.geometry

import standin.compose.Packed

@JvmInline
value class Size(val packedValue: Long) {
    val width: Float get() = Packed.first(packedValue)

    val height: Float get() = Packed.second(packedValue)

    /**
     * Prints full floats, where Compose prints one decimal place each.
     */
    override fun toString(): String = "Size($width, $height)"
}

fun Size(width: Float, height: Float): Size = Size(Packed.floats(width, height))
