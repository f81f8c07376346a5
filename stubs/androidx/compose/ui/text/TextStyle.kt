// Stand-in for Jetpack Compose's TextStyle (part of the Compose stand-in): a SpanStyle (field a,
// G0.C_2) and a ParagraphStyle (field b, also paragraphStyle), with the Kotlin members Kotlin code
// uses (fontSize, color, copy). The names the app's Java files use form a class chain on top of
// it (TextStyle < G0.TextStyle < text.TextStyle < text.TextAppearance < text.TypeStyle <
// text.TextStyling < app.text.TextStyleSpec < uitext.TextStyle < G0.K_2); every style made is a
// G0.K_2, so it can be handed on under any of them. G0.TextStyle has the compiled copy$default
// forms.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

open class TextStyle(@JvmField val a: G0.C_2, @JvmField val b: ParagraphStyle) {
    @JvmField
    val paragraphStyle: ParagraphStyle = b

    val color: Color get() = Color(a.a)

    val fontSize: TextUnit get() = TextUnit(a.b)

    val fontWeight: FontWeight? get() = a.c

    val brush: Brush? get() = a.brush

    /**
     * Copies only colour, font size, weight and brush; Compose's copy takes every span and
     * paragraph value.
     */
    fun copy(
        color: Color = this.color,
        fontSize: TextUnit = this.fontSize,
        fontWeight: FontWeight? = this.fontWeight,
        brush: Brush? = this.brush,
    ): G0.K_2 = G0.K_2(a.copy(color.value, fontSize.packedValue, fontWeight, brush), b)

    /** copy with the colour as the app keeps it, packed in a long. */
    fun copy(
        color: Long,
        fontSize: TextUnit = this.fontSize,
        fontWeight: FontWeight? = this.fontWeight,
        brush: Brush? = this.brush,
    ): G0.K_2 = copy(Color(color), fontSize, fontWeight, brush)

    override fun equals(other: Any?): Boolean = other is TextStyle && a == other.a && b == other.b

    override fun hashCode(): Int = a.hashCode() * 31 + b.hashCode()

    override fun toString(): String = "TextStyle($a, $b)"
}
