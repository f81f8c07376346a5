/*
 * Resolves a user from the serial number and falls back to the current user when the serial is -1
 * or matches no user. It then starts the first launcher activity LauncherApps lists for the
 * package in that user. An exception inside the launch is printed and swallowed, and the
 * paused-app activity is finished in every case that reaches the end.
 */
package app.evvibex.ui;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import com.quatedor.ftw.evvibex.PausedAppActivity;

import java.util.List;

/**
 * The paused-app screen's "Open": starts the package's launcher activity in the profile whose
 * serial number is given (-1: this profile), then closes the paused-app screen.
 */
public final class WaitAction implements functions.Function0 {
    public final PausedAppActivity activity;
    public final String packageName;
    public final long userSerial;

    public WaitAction(PausedAppActivity activity, String packageName, long userSerial) {
        this.activity = activity;
        this.packageName = packageName;
        this.userSerial = userSerial;
    }

    @Override
    public Object invoke() {
        // getUserForSerialNumber gives null for a serial with no matching user, which the next
        // check also turns into this profile.
        UserHandle user = userSerial == -1L ? null
                : ((UserManager) activity.getSystemService(Context.USER_SERVICE)).getUserForSerialNumber(userSerial);
        if (user == null) {
            user = Process.myUserHandle();
        }
        try {
            LauncherApps launcherApps = (LauncherApps) activity.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            List<LauncherActivityInfo> activities = launcherApps.getActivityList(packageName, user);
            // A package with no launcher activity for that user starts nothing but still closes
            // the screen.
            if (!activities.isEmpty()) {
                launcherApps.startMainActivity(activities.get(0).getComponentName(), user, null, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached whether the launch succeeded, found no activity, or threw inside the try.
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
