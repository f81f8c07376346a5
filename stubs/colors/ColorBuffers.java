// Stand-in for androidx.core.graphics.ColorUtils's per-thread scratch array (TEMP_ARRAY) under a
// made-up name the app's files use; the same array as app.graphics.ColorUtils.TEMP_ARRAY.
package colors;

public final class ColorBuffers {
    public static final ThreadLocal<double[]> threadBuffer = app.graphics.ColorUtils.TEMP_ARRAY;

    private ColorBuffers() {
    }
}
