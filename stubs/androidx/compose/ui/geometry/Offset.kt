// Stand-in for Jetpack Compose's Offset (part of the Compose stand-in): x and y packed in a long
// (standin.compose.Packed), as a value class, so Kotlin code passes on the long the app's R8 code
// uses.
package androidx.compose.ui.geometry

import standin.compose.Packed

@JvmInline
value class Offset(val packedValue: Long) {
    val x: Float get() = Packed.first(packedValue)

    val y: Float get() = Packed.second(packedValue)

    operator fun plus(other: Offset): Offset = Offset(x + other.x, y + other.y)

    operator fun minus(other: Offset): Offset = Offset(x - other.x, y - other.y)

    /**
     * Prints full floats, where Compose prints one decimal place each.
     */
    override fun toString(): String = "Offset($x, $y)"

    companion object {
        val Zero: Offset = Offset(0f, 0f)
    }
}

fun Offset(x: Float, y: Float): Offset = Offset(Packed.floats(x, y))
