/*
 * Callback whose action code picks one of three behaviours, all acting on the same MainActivity: 0
 * opens the default-apps settings when given true, 1 either requests a role or opens the role
 * settings, and any other code refreshes the pending entry view. Every branch returns Unit, so
 * callers get no result from it.
 */
package app.main;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

import com.quatedor.ftw.MainActivity;

import app.actions.DeviceHelper;

import canvas.RoleHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoleRequestAction implements Function1 {
    public final int action;
    public final MainActivity activity;

    public RoleRequestAction(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (this.action) {
            case 0:
                {
                    // obj must be a non-null Boolean, because null would throw when unboxed.
                    boolean accepted = (Boolean) obj;
                    if (accepted) {
                        activity.startActivity(new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"));
                    }
                    return unit;
                }
            case 1:
                {
                    // When the role is already held there is nothing to request, so the settings
                    // screen is shown.
                    if (DeviceHelper.isRoleHeld(activity)) {
                        DeviceHelper.openRoleSettings(activity);
                    } else {
                        // Ask for the role directly where possible, otherwise fall back to the settings screen.
                        if (Build.VERSION.SDK_INT >= 29) {
                            Object systemService = activity.getSystemService("role");
                            RoleManager manager;
                            // The instanceof check also covers a null system service, which leaves
                            // manager null.
                            if (systemService instanceof RoleManager) {
                                manager = (RoleManager) systemService;
                            } else {
                                manager = null;
                            }
                            if (manager != null && RoleHelper.canRequestRole(manager)) {
                                try {
                                    ActivityResultLauncher launcher = activity.activityLauncher;
                                    Intent intent = RoleHelper.createRequestRoleIntent(manager);
                                    launcher.launch(intent);
                                    // Returning here skips the settings fallback. If launching
                                    // throws, the exception is dropped and control falls through
                                    // to openRoleSettings.
                                    return unit;
                                } catch (Exception ignored) {}
                            }
                        }
                        DeviceHelper.openRoleSettings(activity);
                    }
                    return unit;
                }
            default:
                {
                    activity.showPendingEntry();
                    return unit;
                }
        }
    }
}
