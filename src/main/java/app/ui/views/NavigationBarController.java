/*
 * Extends SystemBarsController to switch the light navigation bar on or off, using the same
 * window-flag and decor-view bit pattern as the status bar.
 */
package app.ui.views;

import android.view.View;
import android.view.Window;

import app.usage.UsageFetcher;

public final class NavigationBarController extends SystemBarsController {
    public NavigationBarController(Window window, UsageFetcher fetcher) {
        super(window, fetcher);
    }

    @Override
    public final void setLightNavigationBar(boolean light) {
        if (light) {
            Window window = this.window;
            // Same pattern as setLightStatusBar, with the navigation-bar flag cleared in place of
            // the status-bar one.
            window.clearFlags(134217728);
            window.addFlags(-2147483648);
            View view = window.getDecorView();
            int j = view.getSystemUiVisibility();
            view.setSystemUiVisibility(j | 0x10);
        } else {
            // Clears only bit 16 and leaves the other visibility bits as they are.
            clearSystemUiFlags(16);
        }
    }
}
