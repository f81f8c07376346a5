// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback under the scrambled name the
// app's files use: e onOpenSubMenu, c onCloseMenu.
package l;

public interface x_2 {
    boolean e(m_2 subMenu);

    void c(m_2 menu, boolean allMenusAreClosing);
}
