// Stand-in for Compose's boxed TextAlign under a made-up name the app's files use (value, the int);
// see androidx.compose.ui.text.style.TextAlign.
package app.text.style;

public class TextAlignment extends R0.g_2 {
    public TextAlignment(int value) {
        super(value);
    }
}
