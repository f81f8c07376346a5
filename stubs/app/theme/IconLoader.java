// Stand-in for Compose's FontFamily(Font(resId)) under a made-up name: fromResource gives the family of the one font resource (res/font/font_option_N) it is handed.
package app.theme;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Its one font ignores resId.
 */
public final class IconLoader extends L0.v_2 {
    public final int resId;

    private IconLoader(int resId) {
        super(java.util.Collections.<Font>singletonList(() -> FontWeight.Normal));
        this.resId = resId;
    }

    public static IconLoader fromResource(int resId) {
        return new IconLoader(resId);
    }
}
