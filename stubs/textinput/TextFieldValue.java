// Stand-in for Compose's TextFieldValue under a made-up name the app's files use: a link of the chain
// androidx.compose.ui.text.input.TextFieldValue < textinput.TextFieldValue < M0.y_2, with the text as
// the field annotatedString.
package textinput;

import androidx.compose.ui.text.AnnotatedString;

public class TextFieldValue extends androidx.compose.ui.text.input.TextFieldValue {
    public final AnnotatedString annotatedString;

    public TextFieldValue(int mask, long selection, String text) {
        super(mask, selection, text);
        this.annotatedString = a;
    }
}
