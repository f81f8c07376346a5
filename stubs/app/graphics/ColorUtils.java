// Stand-in for androidx.core.graphics.ColorUtils under a made-up name the app's files use:
// compositeColors and setAlphaComponent hand on to it; TEMP_ARRAY is its per-thread scratch array
// (private in the library, so kept here).
package app.graphics;

public final class ColorUtils {
    public static final ThreadLocal<double[]> TEMP_ARRAY = new ThreadLocal<>();

    private ColorUtils() {
    }

    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }

    public static int setAlphaComponent(int color, int alpha) {
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, alpha);
    }
}
