/*
 * Setup screen that shows SetupContent in a ComposeView, using the "mode" string read from n. It
 * also requests the capabilities named by PermissionType. handleCapabilityRequest returns at once
 * for a capability already granted, sets accessibilityGranted for ACCESSIBILITY, and otherwise
 * calls requestCapability. requestCapability either asks for runtime permissions through
 * permissionLauncher or opens a role request, system screen or directory picker through the other
 * two launchers. B posts recheckRunnable to run after 3000 ms, while requestCapability and x
 * cancel it and set or clear HabitUtils.lastAlarmTime.
 */
package com.quatedor.ftw.ui;

import kotlin.NoWhenBranchMatchedException;

import app.filter.PermissionType;

import app.callbacks.SettingsResultCallback;

import H1.K_2;
import H1.p_2;
import H1.v_2;

import app.drawer.ResetCounterTask;
import app.drawer.ResultCallback;
import app.drawer.SetupContent;

import M.V_2;
import M.d_2;
import M.i0_2;

import S4.k_2;

import app.chat.ui.ChatScreensKt;
import app.chat.ui.HabitUtils;
import T1.j;

import U.a_2;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.actions.DeviceHelper;
import app.model.AppSettings;

import canvas.RoleHelper;

import com.quatedor.ftw.finance.MoneyLogDirectoryPickerActivity;

import h5.Intrinsics;

import y0.ComposeView;
import y0.o0_2;

public final class SetupFragment extends v_2 {
    /**
     * Starts false and is set to true by handleCapabilityRequest when ACCESSIBILITY is asked for
     * and not yet granted.
     */
    public final i0_2 accessibilityGranted;
    public final p_2 directoryPickerLauncher;
    public AppSettings prefs;
    public final p_2 permissionLauncher;
    /**
     * Posted to the root view by B, and removed when a capability request starts or x runs.
     */
    public final ResetCounterTask recheckRunnable;
    public final p_2 settingsLauncher;

    public SetupFragment() {
        int i = 3;
        int i2 = 0;
        this.recheckRunnable = new ResetCounterTask();
        this.accessibilityGranted = d_2.M(Boolean.FALSE, V_2.n);
        // Three launchers are registered in the constructor. K_2(3) takes the permission array,
        // with results going to ResultCallback 0. Two K_2(5) launchers follow: one for settings
        // screens with SettingsResultCallback(3), and one for the directory picker with
        // ResultCallback 1.
        this.permissionLauncher = (p_2) I(new K_2(3), new ResultCallback(this, i2));
        this.settingsLauncher = (p_2) I(new K_2(5), new SettingsResultCallback(i));
        this.directoryPickerLauncher = (p_2) I(new K_2(5), new ResultCallback(this, 1));
    }

    public static final void handleCapabilityRequest(SetupFragment setupFragment, PermissionType permissionType) {
        Context contextRequireContext = setupFragment.K();
        AppSettings appSettings = setupFragment.prefs;
        // prefs is set in v, so this call fails if it comes before the view exists.
        if (appSettings == null) {
            Intrinsics.j("prefs");
            throw null;
        }
        if (ChatScreensKt.isCapabilityGranted(contextRequireContext, appSettings, permissionType)) {
            return;
        }
        // For ACCESSIBILITY nothing is launched here; only the accessibilityGranted flag is set to
        // true.
        if (permissionType == PermissionType.ACCESSIBILITY) {
            setupFragment.accessibilityGranted.setValue(Boolean.TRUE);
        } else {
            setupFragment.requestCapability(permissionType);
        }
    }

    @Override
    public final void B() {
        this.L = true;
        View view = this.N;
        ResetCounterTask resetCounterTask = this.recheckRunnable;
        // Removing before posting keeps at most one recheck pending, so repeated B calls restart
        // the 3000 ms delay instead of stacking runs.
        if (view != null) {
            view.removeCallbacks(resetCounterTask);
        }
        View view2 = this.N;
        if (view2 != null) {
            view2.postDelayed(resetCounterTask, 3000L);
        }
    }

    /**
     * Cancels the pending recheck, then picks a request by the capability's ordinal. A non-empty
     * permission array goes to permissionLauncher, ordinal 0 asks for a role, ordinal 1 opens the
     * directory picker, and the others build a settings Intent.
     */
    public final void requestCapability(PermissionType permissionType) {
        Context contextRequireContext = K();
        View view = this.N;
        if (view != null) {
            view.removeCallbacks(this.recheckRunnable);
        }
        // With elapsedRealtime at 5,000,000 ms the stored value becomes 5,060,000 ms, one minute
        // ahead; x later resets it to 0.
        HabitUtils.lastAlarmTime = SystemClock.elapsedRealtime() + 60000;
        Intrinsics.e(permissionType, "capability");
        String[] strArr = new String[0];
        // Only ordinals 2 (both SMS permissions), 6 (contacts), 7 (calling) and 10 (notifications)
        // fill the array. Every other ordinal keeps it empty and goes on to the Intent paths
        // below.
        switch (permissionType.ordinal()) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                strArr = new String[]{"android.permission.RECEIVE_SMS", "android.permission.READ_SMS"};
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                strArr = new String[]{"android.permission.READ_CONTACTS"};
                break;
            case 7:
                strArr = new String[]{"android.permission.CALL_PHONE"};
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                // POST_NOTIFICATIONS is a runtime permission only from API 33. On older devices
                // the array stays empty, ordinal 10 gets no Intent below, and the user sees "Not
                // available on this device".
                if (Build.VERSION.SDK_INT >= 33) {
                    strArr = new String[]{"android.permission.POST_NOTIFICATIONS"};
                }
                break;
            default:
                break;
        }
        // A non-empty array ends the method here, and nothing else is launched.
        if (!(strArr.length == 0)) {
            this.permissionLauncher.a(strArr);
            return;
        }
        int iOrdinal = permissionType.ordinal();
        // Stays the success value unless launching throws
        Object result = S4.p_2.a;
        Intent createPermissionRequestHeadsUpNotificationIntent = null;
        if (iOrdinal == 0) {
            Activity activityRequireActivity = J();
            // RoleManager exists from API 29. On older devices, or when RoleHelper reports the
            // role unavailable, the intent stays null and system settings open instead.
            if (Build.VERSION.SDK_INT >= 29) {
                Object systemService = activityRequireActivity.getSystemService("role");
                RoleManager roleManager = systemService instanceof RoleManager ? (RoleManager) systemService : null;
                createPermissionRequestHeadsUpNotificationIntent = (roleManager != null && RoleHelper.isRoleAvailable(roleManager)) ? RoleHelper.createRequestRoleIntent(roleManager) : null;
            }
            Intent intentAddFlags = createPermissionRequestHeadsUpNotificationIntent != null ? createPermissionRequestHeadsUpNotificationIntent.addFlags(262144) : null;
            if (intentAddFlags == null) {
                DeviceHelper.openSystemSettings(contextRequireContext);
                return;
            }
            try {
                this.settingsLauncher.a(intentAddFlags);
            } catch (Throwable th) {
                result = j.g(th);
            }
            // When the launch threw, result holds the failure and the role request falls back to
            // opening system settings.
            if (k_2.a(result) != null) {
                DeviceHelper.openSystemSettings(contextRequireContext);
            }
            return;
        }
        // Ordinal 1 skips this block and opens MoneyLogDirectoryPickerActivity below.
        if (iOrdinal != 1) {
            switch (permissionType.ordinal()) {
                // The permission and role ordinals get no Intent here. Of these, only ordinal 10
                // below API 33 can reach this point, and it ends in the "Not available" message.
                case 0:
                case 1:
                case 2:
                case 6:
                case 7:
                case 10:
                    createPermissionRequestHeadsUpNotificationIntent = null;
                    break;
                case 3:
                    // The package: URI points the overlay screen, and for ordinal 5 the battery
                    // screen, at this app's own entry.
                    createPermissionRequestHeadsUpNotificationIntent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + contextRequireContext.getPackageName()));
                    break;
                case 4:
                    createPermissionRequestHeadsUpNotificationIntent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    break;
                case 5:
                    createPermissionRequestHeadsUpNotificationIntent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS").setData(Uri.parse("package:" + contextRequireContext.getPackageName()));
                    break;
                case 8:
                    createPermissionRequestHeadsUpNotificationIntent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                    break;
                case 9:
                    createPermissionRequestHeadsUpNotificationIntent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                    break;
                default:
                    // A PermissionType with an ordinal above 10 throws here.
                    throw new NoWhenBranchMatchedException();
            }
            if (createPermissionRequestHeadsUpNotificationIntent == null) {
                DeviceHelper.showMessage(contextRequireContext, "Not available on this device");
                return;
            }
            Intent intentAddFlags2 = createPermissionRequestHeadsUpNotificationIntent.addFlags(262144);
            try {
                this.settingsLauncher.a(intentAddFlags2);
            } catch (Throwable th) {
                result = j.g(th);
            }
            if (k_2.a(result) != null) {
                // If the settings launcher threw, the same Intent is handed to P instead.
                P(intentAddFlags2);
            }
            return;
        }
        // The picker goes through directoryPickerLauncher so that its result reaches
        // ResultCallback 1; a launch failure hands the Intent to P.
        Intent intentAddFlags3 = new Intent(K(), MoneyLogDirectoryPickerActivity.class).addFlags(262144);
        Intrinsics.d(intentAddFlags3, "addFlags(...)");
        try {
            this.directoryPickerLauncher.a(intentAddFlags3);
        } catch (Throwable th) {
            result = j.g(th);
        }
        if (k_2.a(result) != null) {
            P(intentAddFlags3);
        }
    }

    @Override
    public final View v(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.e(layoutInflater, "inflater");
        // prefs must be set here before handleCapabilityRequest can run.
        this.prefs = new AppSettings(K());
        String mode = null;
        if (this.n != null) {
            // mode stays null when n is null.
            mode = this.n.getString("mode");
        }
        ComposeView composeView = new ComposeView(K());
        composeView.setViewCompositionStrategy(o0_2.j);
        composeView.setContent(new a_2(-475753917, new SetupContent(mode, this, 1), true));
        return composeView;
    }

    @Override
    public final void x() {
        // Cancels the pending recheck and zeroes HabitUtils.lastAlarmTime, undoing what B and
        // requestCapability set up.
        View view = this.N;
        if (view != null) {
            view.removeCallbacks(this.recheckRunnable);
        }
        HabitUtils.lastAlarmTime = 0L;
        this.L = true;
    }
}
