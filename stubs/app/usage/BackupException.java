// Stand-in for appcompat's BaseMenuPresenter (its menu and presenter callback) under the made-up name
// UsageFetcher uses.
package app.usage;

import menu.MenuModel;
import menu.PresenterCallback;

public class BackupException {
    public MenuModel menu;
    public PresenterCallback callback;
}
