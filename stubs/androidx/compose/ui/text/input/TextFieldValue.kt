// Stand-in for Jetpack Compose's androidx.compose.ui.text.input.TextFieldValue (part of the Compose
// stand-in in stubs/standin/compose): a text field's text with its selection (cursor) and
// composition ranges. a is the text as an AnnotatedString under its scrambled names (G0.f, whose
// i_2 is the text); (mask, selection, text) is the compiled $default constructor the app's R8 code
// calls (the composition defaulted). The scrambled name M0.y_2 extends it.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

open class TextFieldValue(@JvmField val a: G0.f, val selection: TextRange, val composition: TextRange?) {
    constructor(text: String = "", selection: TextRange = TextRange.Zero, composition: TextRange? = null) :
        this(G0.f(2, text, null), coerce(selection, text.length), composition)

    constructor(mask: Int, selection: Long, text: String) : this(text, TextRange(selection), null)

    val text: String get() = a.text

    val annotatedString: AnnotatedString get() = a

    fun copy(text: String = this.text, selection: TextRange = this.selection): TextFieldValue = TextFieldValue(text, selection, composition)

    override fun equals(other: Any?): Boolean =
        other is TextFieldValue && other.text == text && other.selection == selection && other.composition == composition

    override fun hashCode(): Int = (text.hashCode() * 31 + selection.hashCode()) * 31 + (composition?.hashCode() ?: 0)

    override fun toString(): String = "TextFieldValue(text='$text', selection=$selection, composition=$composition)"

    private companion object {
        fun coerce(range: TextRange, length: Int): TextRange {
            val start = range.start.coerceIn(0, length)
            val end = range.end.coerceIn(0, length)
            return if (start == range.start && end == range.end) range else TextRange(start, end)
        }
    }
}
