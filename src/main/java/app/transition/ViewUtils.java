/*
 * Picks an implementation once at class load: ViewUtilsImplApi29 on API 29 or later, and a plain
 * ViewUtilsImpl otherwise. Clip-bounds and transition-visibility calls are routed to it.
 */
package app.transition;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    public static ViewUtilsImpl impl;
    public static final PropertyAdapter alphaProperty;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsImplApi29();
        } else {
            impl = new ViewUtilsImpl();
        }
        // A Float adapter named translationAlpha, built with 5.
        alphaProperty = new PropertyAdapter(Float.class, "translationAlpha", 5);
        new PropertyAdapter(Rect.class, "clipBounds", 6);
    }

    public static void setClipBounds(View view, int i, int i2, int i3, int i4) {
        impl.setClipBounds(view, i, i2, i3, i4);
    }

    public static void setTransitionVisibility(View view, int i) {
        impl.setTransitionVisibility(view, i);
    }
}
