// Stand-in for Jetpack Compose's androidx.compose.ui.text.TextRange (part of the Compose stand-in
// in stubs/standin/compose): a selection or cursor range, start and end packed in a long as Compose
// packs them (p0.c_2.c), as a value class.
package androidx.compose.ui.text

@JvmInline
value class TextRange(val packedValue: Long) {
    val start: Int get() = (packedValue shr 32).toInt()

    val end: Int get() = (packedValue and 0xFFFFFFFFL).toInt()

    val min: Int get() = if (start > end) end else start

    val max: Int get() = if (start > end) start else end

    val collapsed: Boolean get() = start == end

    val length: Int get() = max - min

    override fun toString(): String = "TextRange($start, $end)"

    companion object {
        val Zero = TextRange(0)
    }
}

fun TextRange(start: Int, end: Int): TextRange = TextRange(p0.c_2.c(start, end))

fun TextRange(index: Int): TextRange = TextRange(index, index)
