// Stand-in for a per-thread Paint of androidx.core's typeface code under a made-up name the app's
// files use.
package fonts;

import android.graphics.Paint;

public final class PaintHolder {
    public static final ThreadLocal<Paint> threadLocalPaint = new ThreadLocal<>();

    private PaintHolder() {
    }
}
