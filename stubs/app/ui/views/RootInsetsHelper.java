// Stand-in for androidx.core.view.ViewCompat's getRootWindowInsets (Api23Impl) under a made-up name:
// the root window insets of an attached view, wrapped as app.ui.views.WindowInsetsCompat.
package app.ui.views;

import android.view.View;
import android.view.WindowInsets;

public final class RootInsetsHelper {
    private RootInsetsHelper() {
    }

    public static WindowInsetsCompat getRootInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        // Root insets and view stay unset.
        return insets == null ? null : new WindowInsetsCompat(insets);
    }
}
