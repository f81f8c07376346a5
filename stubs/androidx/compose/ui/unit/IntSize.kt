// Stand-in for Jetpack Compose's IntSize (part of the Compose stand-in): width and height packed in
// a long (standin.compose.Packed), as a value class.
package androidx.compose.ui.unit

@JvmInline
value class IntSize(val packedValue: Long) {
    val width: Int get() = (packedValue shr 32).toInt()

    val height: Int get() = packedValue.toInt()

    override fun toString(): String = "$width x $height"
}

fun IntSize(width: Int, height: Int): IntSize = IntSize(standin.compose.Packed.ints(width, height))
