// Stand-in for R8-merged Compose graphics helpers under the scrambled name the app's files use:
// a RectangleShape, d Color(argb: Long), x toArgb, m compositeOver, i TransformOrigin(pivotX,
// pivotY), z RectF.toComposeRect, u Rect.toAndroidRect, A BlendMode.toPorterDuffMode.
package f0;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import androidx.compose.ui.graphics.Color;
import standin.compose.Packed;
import standin.compose.RectangleShape;

public final class r_2 {
    public static final RectangleShape a = RectangleShape.INSTANCE;

    private r_2() {
    }

    public static long d(long argb) {
        return Color.fromArgb((int) argb);
    }

    public static int x(long color) {
        return Color.toArgb(color);
    }

    /** compositeOver: color drawn over background, both sRGB. */
    public static long m(long color, long background) {
        // Converts both colours to 8-bit sRGB ARGB first and always returns an sRGB colour, unlike
        // Compose, which composites in the background's colour space and returns a colour in that
        // space. Example: white at alpha 0.5 over opaque black gives alpha 0.5 + 1 × 0.5 = 1, and
        // each channel (1 × 0.5 + 0) / 1 rounds to 128.
        int fg = Color.toArgb(color);
        int bg = Color.toArgb(background);
        float fa = (fg >>> 24) / 255f;
        float ba = (bg >>> 24) / 255f;
        float alpha = fa + ba * (1f - fa);
        int[] out = new int[3];
        for (int i = 0; i < 3; i++) {
            int shift = 16 - 8 * i;
            float f = ((fg >> shift) & 0xFF) / 255f;
            float b = ((bg >> shift) & 0xFF) / 255f;
            float c = alpha == 0f ? 0f : (f * fa + b * ba * (1f - fa)) / alpha;
            out[i] = Math.round(c * 255f);
        }
        return Color.fromArgb((Math.round(alpha * 255f) << 24) | (out[0] << 16) | (out[1] << 8) | out[2]);
    }

    public static long i(float pivotFractionX, float pivotFractionY) {
        return Packed.floats(pivotFractionX, pivotFractionY);
    }

    public static e0.d_2 z(RectF rect) {
        return new e0.d_2(rect.left, rect.top, rect.right, rect.bottom);
    }

    public static android.graphics.Rect u(e0.d_2 rect) {
        return new android.graphics.Rect((int) rect.a, (int) rect.b, (int) rect.c, (int) rect.d);
    }

    private static final PorterDuff.Mode[] PORTER_DUFF = {PorterDuff.Mode.CLEAR, PorterDuff.Mode.SRC, PorterDuff.Mode.DST,
            PorterDuff.Mode.SRC_OVER, PorterDuff.Mode.DST_OVER, PorterDuff.Mode.SRC_IN, PorterDuff.Mode.DST_IN,
            PorterDuff.Mode.SRC_OUT, PorterDuff.Mode.DST_OUT, PorterDuff.Mode.SRC_ATOP, PorterDuff.Mode.DST_ATOP,
            PorterDuff.Mode.XOR, PorterDuff.Mode.ADD, PorterDuff.Mode.MULTIPLY, PorterDuff.Mode.SCREEN, PorterDuff.Mode.OVERLAY,
            PorterDuff.Mode.DARKEN, PorterDuff.Mode.LIGHTEN};

    public static PorterDuff.Mode A(int blendMode) {
        return blendMode >= 0 && blendMode < PORTER_DUFF.length ? PORTER_DUFF[blendMode] : PorterDuff.Mode.SRC_OVER;
    }

    private static final BlendMode[] BLEND = {BlendMode.CLEAR, BlendMode.SRC, BlendMode.DST, BlendMode.SRC_OVER,
            BlendMode.DST_OVER, BlendMode.SRC_IN, BlendMode.DST_IN, BlendMode.SRC_OUT, BlendMode.DST_OUT, BlendMode.SRC_ATOP,
            BlendMode.DST_ATOP, BlendMode.XOR, BlendMode.PLUS, BlendMode.MODULATE, BlendMode.SCREEN, BlendMode.OVERLAY,
            BlendMode.DARKEN, BlendMode.LIGHTEN, BlendMode.COLOR_DODGE, BlendMode.COLOR_BURN, BlendMode.HARD_LIGHT,
            BlendMode.SOFT_LIGHT, BlendMode.DIFFERENCE, BlendMode.EXCLUSION, BlendMode.MULTIPLY, BlendMode.HUE,
            BlendMode.SATURATION, BlendMode.COLOR, BlendMode.LUMINOSITY};

    /** A Compose blend mode as android's BlendMode (API 29). */
    static BlendMode blendMode(int blendMode) {
        return blendMode >= 0 && blendMode < BLEND.length ? BLEND[blendMode] : BlendMode.SRC_OVER;
    }
}
