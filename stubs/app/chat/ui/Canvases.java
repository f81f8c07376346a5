// Stand-in for Compose's Canvas composable under a made-up name the app's files use:
// Canvas(modifier, onDraw) is Spacer(modifier.drawBehind(onDraw)); the stand-in draws nothing.
package app.chat.ui;

public final class Canvases {
    private Canvases() {
    }

    public static void canvas(androidx.compose.ui.Modifier modifier, Object onDraw, standin.compose.ComposerImpl composer, int changed) {
        layout.Spacers.spacer(composer, standin.compose.DrawElement.add(modifier, "drawBehind", onDraw));
    }
}
