// Stand-in for Jetpack Compose's BlendModeColorFilterHelper (API 29) under the scrambled name the
// app's files use: a.a(color, blendMode) makes android's BlendModeColorFilter.
package f0;

import android.graphics.BlendModeColorFilter;

public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }

    public android.graphics.ColorFilter a(long color, int blendMode) {
        return new BlendModeColorFilter(androidx.compose.ui.graphics.Color.toArgb(color), r_2.blendMode(blendMode));
    }
}
