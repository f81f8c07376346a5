// Stand-in for Jetpack Compose's androidx.compose.ui.text.input.KeyboardCapitalization (part of
// the Compose stand-in in stubs/standin/compose); the values are Compose's
// (standin.compose.KeyboardOptionsImpl).
package androidx.compose.ui.text.input

class KeyboardCapitalization private constructor(val value: Int) {
    override fun equals(other: Any?): Boolean = other is KeyboardCapitalization && other.value == value

    override fun hashCode(): Int = value

    /**
     * Prints the number; Compose prints the name.
     */
    override fun toString(): String = "KeyboardCapitalization($value)"

    companion object {
        val Unspecified = KeyboardCapitalization(-1)
        val None = KeyboardCapitalization(0)
        val Characters = KeyboardCapitalization(1)
        val Words = KeyboardCapitalization(2)
        val Sentences = KeyboardCapitalization(3)
    }
}
