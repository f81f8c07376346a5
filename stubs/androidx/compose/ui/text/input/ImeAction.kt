// Stand-in for Jetpack Compose's androidx.compose.ui.text.input.ImeAction (part of the Compose
// stand-in in stubs/standin/compose): the keyboard's action key a text field asks for. The values
// are Compose's (standin.compose.KeyboardOptionsImpl).
package androidx.compose.ui.text.input

class ImeAction private constructor(val value: Int) {
    override fun equals(other: Any?): Boolean = other is ImeAction && other.value == value

    override fun hashCode(): Int = value

    /**
     * Prints the number, unlike Compose, which prints the action's name.
     */
    override fun toString(): String = "ImeAction($value)"

    companion object {
        val Unspecified = ImeAction(-1)
        val None = ImeAction(0)
        val Default = ImeAction(1)
        val Go = ImeAction(2)
        val Search = ImeAction(3)
        val Send = ImeAction(4)
        val Previous = ImeAction(5)
        val Next = ImeAction(6)
        val Done = ImeAction(7)
    }
}
