// Stand-in for Compose's AnnotatedString under a made-up name the app's files use (text,
// annotations); the leaf of the chain in androidx.compose.ui.text.AnnotatedString, made by the
// builder G0.c_2.
package text;

import java.util.List;

public class StyledText extends G0.f {
    public StyledText(String text, List spanStyles, List annotations) {
        super(text, spanStyles, annotations);
    }
}
