// Stand-in for appcompat's MenuPresenter.Callback (onCloseMenu, onOpenSubMenu) under a made-up name.
package menu;

public interface PresenterCallback {
    void onMenuChanged(MenuModel menu, boolean allMenusAreClosing);

    boolean onMenuSelected(MenuModel subMenu);
}
