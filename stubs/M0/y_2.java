// Stand-in for Compose's TextFieldValue under the scrambled name the app's files use: the
// constructor (mask, selection, text) is the compiled $default one; a = the text as an
// AnnotatedString (a.i_2 is the text), b the packed selection, a(value, text, selection, mask) copy. See androidx.compose.ui.text.input.TextFieldValue.
package M0;

public class y_2 extends textinput.TextFieldValue {
    /** the selection, packed (start, end) */
    public final long b;

    public y_2(int mask, long selection, String text) {
        super(mask, selection, text);
        this.b = selection;
    }

    /** copy$default(value, text, selection, mask): the value with the given text and selection */
    public static y_2 a(y_2 value, G0.f text, long selection, int mask) {
        // Ignores value and mask, while Compose's copy takes defaulted fields from value.
        return new y_2(0, selection, text.i_2);
    }
}
