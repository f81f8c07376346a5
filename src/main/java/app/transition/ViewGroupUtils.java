/*
 * Static pass-throughs to ViewGroup.suppressLayout and ViewGroup.getChildDrawingOrder.
 */
package app.transition;

import android.view.ViewGroup;

public abstract class ViewGroupUtils {
    /**
     * z true suppresses layout, and false lifts the suppression.
     */
    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean z) {
        viewGroup.suppressLayout(z);
    }

    public static int getChildDrawingOrder(ViewGroup viewGroup, int i) {
        return viewGroup.getChildDrawingOrder(i);
    }
}
