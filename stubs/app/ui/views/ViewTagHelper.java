// Stand-in for androidx.core.view.ViewCompat's per-view state map (a weak map keyed by view) under a made-up name.
package app.ui.views;

import java.util.WeakHashMap;

public final class ViewTagHelper {
    private ViewTagHelper() {
    }

    public static final WeakHashMap viewStates = new WeakHashMap();

    /** The same map under the name app.ui.views.WindowInsetsCompat reads. */
    public static final WeakHashMap viewMap = viewStates;
}
