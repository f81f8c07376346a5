// Stand-in for appcompat's MenuBuilder.Callback (item selected, mode change) under a made-up name.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemClick(MenuModel menu, MenuItem item);

    void onPanelClosed(MenuModel menu);
}
