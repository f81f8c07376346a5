// Stand-in for R8-merged Compose graphics helpers under a made-up name the app's files use:
// toArgb(color) is Color.toArgb.
package canvas;

public final class RectangleShape {
    private RectangleShape() {
    }

    public static int toArgb(long color) {
        return androidx.compose.ui.graphics.Color.toArgb(color);
    }
}
