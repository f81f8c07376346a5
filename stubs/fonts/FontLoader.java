// Stand-in for androidx.core's ResourcesCompat.loadFont under a made-up name the app's files use:
// hands on to ResourcesCompat.getFont.
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;

public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        // Both flags are dropped here, while ResourcesCompat.loadFont passes them on to its font
        // loading.
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
