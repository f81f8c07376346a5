// Stand-in for AppCompat's ResourceManagerInternal under the scrambled name the app's files use:
// b = get, c = getDrawable; hands on to the real one.
package app.usage;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

public final class M0_2 {
    private static final M0_2 INSTANCE = new M0_2();

    public static M0_2 b() {
        return INSTANCE;
    }

    public Drawable c(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
