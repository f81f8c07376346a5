// Stand-in for androidx.core.view.WindowCompat under the made-up name MainActivity uses.
package platform;

import android.view.Window;

public final class WindowHelper {
    private WindowHelper() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        T2.w_2.k(window, decorFitsSystemWindows);
    }
}
