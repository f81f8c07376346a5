// Stand-in for Compose's Text under a made-up name the app's files use: render is Text(String)
// $default; see J.G_2.
package app.text.basic;

public final class BasicTextRenderer {
    private BasicTextRenderer() {
    }

    public static void render(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, kotlin.jvm.functions.Function1 onTextLayout,
            androidx.compose.ui.text.TextStyle style, standin.compose.ComposerImpl composer, int changed, int changed1, int mask) {
        J.G_2.a(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer,
                changed, changed1, mask);
    }
}
