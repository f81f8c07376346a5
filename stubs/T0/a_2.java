// Stand-in for Compose's FontScaleConverter under the scrambled name the app's files use (a
// convertDpToSp, b convertSpToDp); the conversion is the platform's android FontScaleConverter.
package T0;

import android.content.res.FontScaleConverter;

public final class a_2 {
    private final FontScaleConverter converter;

    a_2(FontScaleConverter converter) {
        this.converter = converter;
    }

    public float a(float dp) {
        return converter.convertDpToSp(dp);
    }

    public float b(float sp) {
        return converter.convertSpToDp(sp);
    }
}
