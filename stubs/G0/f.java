// Stand-in for Compose's AnnotatedString under the scrambled name the app's files use; the
// constructor is the compiled $default one (mask, text, spanStyles: bit 1 no span styles); see
// androidx.compose.ui.text.AnnotatedString. i_2 = text.
package G0;

import java.util.List;

public class f extends androidx.compose.ui.text.AnnotatedString {
    /** The text, under the scrambled field name (AnnotatedString.text). */
    public final String i_2 = text;

    public f(int mask, String text, List spanStyles) {
        super(text, (mask & 2) != 0 ? null : spanStyles, null);
    }

    protected f(String text, List spanStyles, List annotations) {
        super(text, spanStyles, annotations);
    }
}
