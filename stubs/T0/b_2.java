// Stand-in for Compose's FontScaleConverterFactory under the scrambled name the app's files use:
// a(fontScale) the non-linear converter for a font scale (null where scaling stays linear), field a
// the common font sizes its tables are made for. The tables are the platform's.
package T0;

import android.content.res.FontScaleConverter;

public final class b_2 {
    public static final float[] a = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};

    private b_2() {
    }

    public static a_2 a(float fontScale) {
        FontScaleConverter converter = FontScaleConverter.forScale(fontScale);
        return converter == null ? null : new a_2(converter);
    }
}
