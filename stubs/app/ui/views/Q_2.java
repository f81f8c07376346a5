// Stand-in for ViewCompat's static view-tag map (androidx.core.view.ViewCompat) under a made-up name.
package app.ui.views;

import java.util.WeakHashMap;

public class Q_2 {
    public static final WeakHashMap a = new WeakHashMap();

    /** setWindowInsetsAnimationCallback */
    public static void n(android.view.View view, androidx.core.view.WindowInsetsAnimationCompat.Callback callback) {
        androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }

    /** performReceiveContent(view, payload): the remainder the view did not consume, or null */
    public static r1.g_2 h(android.view.View view, r1.g_2 payload) {
        androidx.core.view.ContentInfoCompat remaining = androidx.core.view.ViewCompat.performReceiveContent(view, payload.a);
        return remaining == null ? null : new r1.g_2(remaining);
    }
}
