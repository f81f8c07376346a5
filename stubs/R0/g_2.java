// Stand-in for Compose's boxed TextAlign under the scrambled name the app's files use; see
// androidx.compose.ui.text.style.TextAlign.
package R0;

public class g_2 extends androidx.compose.ui.text.style.TextAlign {
    public g_2(int value) {
        super(value);
    }
}
