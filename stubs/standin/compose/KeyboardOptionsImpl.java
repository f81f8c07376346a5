// Part of the Jetpack Compose stand-in: foundation's KeyboardOptions (the keyboard a text field
// asks for). The values are the compiled forms of Compose's value classes: capitalization
// (KeyboardCapitalization: -1 unspecified, 0 none, 1 characters, 2 words, 3 sentences),
// keyboardType (0 unspecified) and imeAction (ImeAction: -1 unspecified, 0 none, 1 default, 2 go,
// 3 search, 4 send, 5 previous, 6 next, 7 done). The Kotlin KeyboardOptions and D.s0_2 extend it.
package standin.compose;

public class KeyboardOptionsImpl {
    public static final int IME_UNSPECIFIED = -1;
    public static final int IME_DEFAULT = 1;

    public final int capitalization;
    public final int keyboardType;
    public final int imeAction;

    public KeyboardOptionsImpl(int capitalization, int keyboardType, int imeAction) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyboardOptionsImpl && ((KeyboardOptionsImpl) other).capitalization == capitalization
                && ((KeyboardOptionsImpl) other).keyboardType == keyboardType && ((KeyboardOptionsImpl) other).imeAction == imeAction;
    }

    @Override
    public int hashCode() {
        return (capitalization * 31 + keyboardType) * 31 + imeAction;
    }

    @Override
    public String toString() {
        return "KeyboardOptions(capitalization=" + capitalization + ", keyboardType=" + keyboardType + ", imeAction=" + imeAction + ")";
    }
}
