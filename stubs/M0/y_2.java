// Stand-in for Compose's TextFieldValue under the scrambled name the app's files use: the
// constructor (mask, selection, text) is the compiled $default one; a = the text as an
// AnnotatedString (a.i_2 is the text). See androidx.compose.ui.text.input.TextFieldValue.
package M0;

public class y_2 extends androidx.compose.ui.text.input.TextFieldValue {
    public y_2(int mask, long selection, String text) {
        super(mask, selection, text);
    }
}
