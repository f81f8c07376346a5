// Stand-in for Compose's boxed TextAlign under a made-up name the app's files use; the leaf of the
// chain in androidx.compose.ui.text.style.TextAlign, the class of its constants.
package style;

public class TextAlignment extends app.text.style.TextAlignment {
    public TextAlignment(int value) {
        super(value);
    }
}
