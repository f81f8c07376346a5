// Stand-in for appcompat's SubMenuBuilder (parent menu and its item) under a made-up name.
package menu;

import android.view.MenuItem;

public abstract class NestedMenu extends MenuModel {
    public MenuModel parent;
    public MenuItem item;
}
