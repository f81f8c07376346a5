// Stand-in for R8's API 25 outline of LauncherApps.startShortcut under the made-up name app.scroll.ShortcutHelper; hands on to the framework call.
package app.scroll;

import android.content.pm.LauncherApps;
import android.os.UserHandle;

public final class ShortcutHelper {
    private ShortcutHelper() {
    }

    public static void startShortcut(LauncherApps launcherApps, String packageName, String shortcutId, UserHandle user) {
        launcherApps.startShortcut(packageName, shortcutId, null, null, user);
    }
}
