// Stand-in for androidx.core's ResourcesCompat.loadFont under a second made-up name the app's files
// use: hands on to fonts.FontLoader.
package res;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;

public final class FontResources {
    private FontResources() {
    }

    public static Typeface loadFont(Context context, int id, TypedValue value, int style,
            ResourcesCompat.FontCallback callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        return fonts.FontLoader.loadFont(context, id, value, style, callback, isRequestFromLayoutInflator, isCachedOnly);
    }
}
