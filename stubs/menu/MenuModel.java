// Stand-in for appcompat's MenuBuilder (getRootMenu, close) under a made-up name.
package menu;

public abstract class MenuModel {
    public abstract MenuModel root();

    public abstract void close(boolean allMenus);
}
