// Stand-in for Jetpack Compose's Brush (part of the Compose stand-in, which draws nothing): what
// fills a shape. SolidColor (canvas.V_2) and LinearGradient (canvas.F_2) are the brushes the files
// make; linearGradient is Brush.linearGradient.
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset

abstract class Brush {
    companion object {
        /**
         * Takes no tileMode, unlike Compose, which defaults it to TileMode.Clamp.
         */
        fun linearGradient(colors: List<Color>, start: Offset = Offset.Zero, end: Offset = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)): Brush =
            canvas.F_2(colors, start.packedValue, end.packedValue)

        /** linearGradient with the colours as the app keeps them, packed in longs. */
        @JvmName("linearGradientPacked")
        fun linearGradient(colors: List<Long>, start: Offset = Offset.Zero, end: Offset = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)): Brush =
            linearGradient(colors.map { Color(it) }, start, end)
    }
}

/** SolidColor(color). */
fun SolidColor(value: Color): Brush = canvas.V_2(value.value)

/** The RectangleShape object. */
val RectangleShape: Shape get() = standin.compose.RectangleShape.INSTANCE
