// Stand-in for Compose's TextStyle under a made-up name the app's files use (a link of the chain in
// androidx.compose.ui.text.TextStyle; the copy form is G0.TextStyle's).
package text;

public class TextAppearance extends text.TextStyle {
    public TextAppearance(G0.C_2 spanStyle, androidx.compose.ui.text.ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }
}
