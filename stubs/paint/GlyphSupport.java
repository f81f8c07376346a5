// Stand-in for androidx.core's PaintCompat under a made-up name the app's files use: hasGlyph hands
// on to it.
package paint;

import android.graphics.Paint;
import androidx.core.graphics.PaintCompat;

public final class GlyphSupport {
    private GlyphSupport() {
    }

    public static boolean hasGlyph(Paint paint, String string) {
        return PaintCompat.hasGlyph(paint, string);
    }
}
