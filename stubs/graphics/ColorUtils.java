// Stand-in for Compose's Color.copy(alpha) under a made-up name the app's files use:
// withAlpha(color, alpha); see androidx.compose.ui.graphics.Color.
package graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long withAlpha(long color, float alpha) {
        return androidx.compose.ui.graphics.Color.b(color, alpha);
    }
}
