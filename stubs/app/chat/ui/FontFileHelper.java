// Stand-in for androidx.core's TypefaceCompatUtil (temp font files) under a made-up name the app's
// files use; hands on to the real class.
package app.chat.ui;

import android.content.Context;
import android.content.res.Resources;
import androidx.core.graphics.TypefaceCompatUtil;
import java.io.File;
import java.io.InputStream;

public final class FontFileHelper {
    private FontFileHelper() {
    }

    public static File createTempFile(Context context) {
        return TypefaceCompatUtil.getTempFile(context);
    }

    public static boolean copyStream(File file, InputStream is) {
        return TypefaceCompatUtil.copyToFile(file, is);
    }

    public static boolean copyResource(File file, Resources res, int id) {
        return TypefaceCompatUtil.copyToFile(file, res, id);
    }
}
