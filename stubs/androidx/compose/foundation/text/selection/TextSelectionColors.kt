// Stand-in for Jetpack Compose's androidx.compose.foundation.text.selection TextSelectionColors and
// LocalTextSelectionColors (part of the Compose stand-in in stubs/standin/compose): the colours of
// the selection handles and highlight of text fields under the local. Colours are Compose's packed
// longs (androidx.compose.ui.graphics.Color); the default is Compose's (#4286F4, highlight at 40%).
package androidx.compose.foundation.text.selection

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

class TextSelectionColors(val handleColor: Color, val backgroundColor: Color) {
    /** Colours as the app keeps them, packed in a long. */
    constructor(handleColor: Long, backgroundColor: Long) : this(Color(handleColor), Color(backgroundColor))

    override fun equals(other: Any?): Boolean =
        other is TextSelectionColors && other.handleColor.value == handleColor.value && other.backgroundColor.value == backgroundColor.value

    override fun hashCode(): Int = handleColor.value.hashCode() * 31 + backgroundColor.value.hashCode()
}

private val DefaultSelectionColor = Color.fromArgb(0xFF4286F4.toInt())

val LocalTextSelectionColors: ProvidableCompositionLocal<TextSelectionColors> = compositionLocalOf {
    TextSelectionColors(Color(DefaultSelectionColor), Color(Color.b(DefaultSelectionColor, 0.4f)))
}
