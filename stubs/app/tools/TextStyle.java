// Stand-in for Compose's TextStyle under a made-up name the app's files use (a link of the chain in
// androidx.compose.ui.text.TextStyle, between uitext.TextStyle and app.text.TextStyleSpec).
package app.tools;

public class TextStyle extends app.text.TextStyleSpec {
    public TextStyle(G0.C_2 spanStyle, androidx.compose.ui.text.ParagraphStyle paragraphStyle) {
        super(spanStyle, paragraphStyle);
    }
}
