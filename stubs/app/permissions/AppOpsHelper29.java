// Stand-in for androidx.core.app.AppOpsManagerCompat.Api29Impl under a made-up name.
package app.permissions;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsHelper29 {
    private AppOpsHelper29() {
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
        if (manager == null) {
            return 1;
        }
        return manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
