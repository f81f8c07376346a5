package app.actions;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.model.AppSettings;
import app.model.SettingsShortcut;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The device-facing helpers the launcher's screens share: toasts and vibration, the launcher
 * role, permissions and special access, system screens, window setup, and the home's glance bar.
 */
public final class DeviceHelper {
    /** The contacts last loaded (ContactsLoader); null until loaded or after access changes. */
    public static volatile List items;

    /** The short double buzz of a confirmation (off, on, off, on, in ms). */
    public static final long[] vibrationPattern = {0L, 30L, 60L, 30L};

    private DeviceHelper() {
    }

    // -- messages and vibration -----------------------------------------------------------------

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static Vibrator getVibrator(Context context) {
        // VibratorManager exists from API 31. Older versions get the Vibrator straight from
        // VIBRATOR_SERVICE.
        if (Build.VERSION.SDK_INT >= 31) {
            VibratorManager manager = (VibratorManager) context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            return manager.getDefaultVibrator();
        }
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /** A tap's buzz; strong is longer. */
    public static void vibrate(Context context, boolean strong) {
        Vibrator vibrator = getVibrator(context);
        // On a device without a vibrator this returns quietly.
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        // 40 ms for a strong buzz and 15 ms for a light one, at the device's default amplitude.
        long duration = strong ? 40L : 15L;
        vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    public static void vibrateShort(Context context) {
        vibrate(context, false);
    }

    // -- time -----------------------------------------------------------------------------------

    /** Local midnight at the start of the day that holds the given time. */
    public static long startOfDay(long time) {
        // Calendar uses the default time zone, so the result is local midnight: 15:30 local gives
        // 00:00 of that date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    // -- the launcher role ----------------------------------------------------------------------

    /** Whether this app is the device's home app. */
    public static boolean isDefaultLauncher(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // With no home app chosen this resolves to the system chooser, whose package is not ours,
        // so the answer is false.
        ResolveInfo info = context.getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        return info != null && info.activityInfo != null && context.getPackageName().equals(info.activityInfo.packageName);
    }

    public static boolean isRoleHeld(Context context) {
        // RoleManager exists from API 29. Where the home role is unavailable, the resolver check
        // is used instead.
        if (Build.VERSION.SDK_INT >= 29) {
            RoleManager roleManager = context.getSystemService(RoleManager.class);
            if (roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_HOME)) {
                return roleManager.isRoleHeld(RoleManager.ROLE_HOME);
            }
        }
        return isDefaultLauncher(context);
    }

    /** The system screen where the home app is chosen. */
    public static void openHomeSettings(Context context) {
        // The general settings screen is the fallback when the home settings screen can't be
        // opened.
        startFirst(context, new Intent(Settings.ACTION_HOME_SETTINGS), new Intent(Settings.ACTION_SETTINGS));
    }

    /** The default-apps screen, where the home role can be given to another app or back. */
    public static void openRoleSettings(Context context) {
        startFirst(context, new Intent(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS), new Intent(Settings.ACTION_HOME_SETTINGS));
    }

    public static void openSystemSettings(Context context) {
        startFirst(context, new Intent(Settings.ACTION_SETTINGS));
    }

    /**
     * Starts the first intent that launches. If every one fails, nothing happens and no error
     * reaches the caller.
     */
    private static void startFirst(Context context, Intent... intents) {
        for (Intent intent : intents) {
            // A start from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK. The
            // flag is added to the caller's own intent object.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Any failure, such as no activity for the action, moves on to the next intent.
            try {
                context.startActivity(intent);
                return;
            } catch (Exception ignored) {
            }
        }
    }

    /** The review, rate and share prompts show only while this launcher is the home app. */
    public static boolean canShowPrompts(Context context) {
        return isDefaultLauncher(context);
    }

    // -- permissions and special access ---------------------------------------------------------

    /** Usage access, which the drawer's ranking and the home's screen time need. */
    public static boolean isOpAllowed(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts. MODE_DEFAULT, which defers to the manifest permission, reads
        // as no access.
        int mode = appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /** Whether the launcher's accessibility service (used to lock the screen) is on. */
    public static boolean isAccessibilityServiceEnabled(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // FEEDBACK_ALL_MASK lists services of every feedback type, and any enabled service from
        // this package counts.
        for (AccessibilityServiceInfo info : manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
            if (info.getResolveInfo() != null && info.getResolveInfo().serviceInfo != null
                    && context.getPackageName().equals(info.getResolveInfo().serviceInfo.packageName)) {
                return true;
            }
        }
        return false;
    }

    /** Notifications, which reminders and the money log need. */
    public static boolean isPermissionGranted(Context context) {
        // Before API 33 notifications need no runtime permission.
        if (Build.VERSION.SDK_INT < 33) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /** Exact alarms, which reminders at a set time need. */
    public static boolean hasAccess(Context context) {
        // Before API 31 exact alarms need no special access.
        if (Build.VERSION.SDK_INT < 31) {
            return true;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        return alarmManager != null && alarmManager.canScheduleExactAlarms();
    }

    public static void requestAccess(Context context) {
        // Below API 31 there is no such screen, and nothing is opened.
        if (Build.VERSION.SDK_INT >= 31) {
            Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
            // The package: URI opens this app's own entry, and general settings are the fallback.
            intent.setData(android.net.Uri.parse("package:" + context.getPackageName()));
            startFirst(context, intent, new Intent(Settings.ACTION_SETTINGS));
        }
    }

    // -- apps and users -------------------------------------------------------------------------

    /** The profile whose UserHandle.toString() was stored, or this user's for an unknown one. */
    public static UserHandle findUserHandle(Context context, String user) {
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        // A null or unmatched value falls back to the current user's handle.
        if (userManager != null && user != null) {
            for (UserHandle handle : userManager.getUserProfiles()) {
                if (handle.toString().equals(user)) {
                    return handle;
                }
            }
        }
        return Process.myUserHandle();
    }

    public static boolean isSystemApp(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            // An updated system app counts as a system app. A package that is not installed does
            // not.
            return (info.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Each row holds a display name and an intent action. The order here is the result order
     * within each match group.
     */
    private static final String[][] SETTINGS_SCREENS = {
            {"Wi-Fi", Settings.ACTION_WIFI_SETTINGS},
            {"Bluetooth", Settings.ACTION_BLUETOOTH_SETTINGS},
            {"Mobile data", Settings.ACTION_DATA_ROAMING_SETTINGS},
            {"Display", Settings.ACTION_DISPLAY_SETTINGS},
            {"Sound", Settings.ACTION_SOUND_SETTINGS},
            {"Battery", Intent.ACTION_POWER_USAGE_SUMMARY},
            {"Apps", Settings.ACTION_APPLICATION_SETTINGS},
            {"Notifications", Settings.ACTION_APP_NOTIFICATION_SETTINGS},
            {"Location", Settings.ACTION_LOCATION_SOURCE_SETTINGS},
            {"Security", Settings.ACTION_SECURITY_SETTINGS},
            {"Accessibility", Settings.ACTION_ACCESSIBILITY_SETTINGS},
            {"Date and time", Settings.ACTION_DATE_SETTINGS},
            {"Language", Settings.ACTION_LOCALE_SETTINGS},
            {"Storage", Settings.ACTION_INTERNAL_STORAGE_SETTINGS},
            {"Developer options", Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS},
            {"Default apps", Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS},
            {"Settings", Settings.ACTION_SETTINGS},
    };

    /** The settings screens whose name contains the query (ignoring case), best match first. */
    public static List<SettingsShortcut> searchSettings(Context context, String query) {
        // Locale.ROOT keeps lowercasing independent of the device language. A blank query returns
        // an empty list.
        String q = query.trim().toLowerCase(Locale.ROOT);
        List<SettingsShortcut> starts = new ArrayList<>();
        List<SettingsShortcut> contains = new ArrayList<>();
        if (q.isEmpty()) {
            return starts;
        }
        for (String[] screen : SETTINGS_SCREENS) {
            String name = screen[0].toLowerCase(Locale.ROOT);
            // NEW_TASK lets the shortcut start from any context.
            Intent intent = new Intent(screen[1]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(screen[1])) {
                // That screen is for one app, named by this extra, so it opens this launcher's own
                // notification settings.
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            }
            SettingsShortcut shortcut = new SettingsShortcut(screen[0], intent, Collections.emptyList());
            // Example: "s" gives Sound, Security, Storage and Settings first, then Display, Apps,
            // Notifications, Accessibility, Developer options and Default apps.
            if (name.startsWith(q)) {
                starts.add(shortcut);
            } else if (name.contains(q)) {
                contains.add(shortcut);
            }
        }
        starts.addAll(contains);
        return starts;
    }

    // -- display and windows --------------------------------------------------------------------

    public static boolean isTablet(Context context) {
        // The size values are ordered small < normal < large < xlarge, so large and xlarge screens
        // both count.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** E-ink and other slow screens, which show the light theme and skip animations. */
    public static boolean isLowRefreshRate(Context context) {
        Display display = ((android.hardware.display.DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE))
                .getDisplay(Display.DEFAULT_DISPLAY);
        // A rate of 0 or less is taken as unknown, not slow. Only rates below 30 Hz count.
        return display != null && display.getRefreshRate() > 0f && display.getRefreshRate() < 30f;
    }

    /** Slow screens are kept in the light theme. */
    public static boolean shouldResetThemeMode(Context context) {
        return isLowRefreshRate(context);
    }

    /** The theme's primary text colour, fully opaque (white in the dark theme, black in the light). */
    public static int getThemeColor(Context context) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
        try {
            // Black when the theme does not set the attribute.
            int color = array.getColor(0, Color.BLACK);
            // Forces the alpha byte to FF: 0x80FFFFFF becomes 0xFFFFFFFF.
            return color | 0xFF000000;
        } finally {
            // The TypedArray is recycled even if getColor throws.
            array.recycle();
        }
    }

    public static void hideStatusBar(Activity activity) {
        // WindowInsetsController exists from API 30 and may be null, in which case nothing is
        // hidden. Older versions use the fullscreen flag.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = activity.getWindow().getDecorView().getWindowInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars());
            }
        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /** Shows or hides the status bar as the settings ask, for the settings screens. */
    public static void setUpActivity(Activity activity) {
        // statusBarEnabled is false when unset, so the status bar stays hidden until the setting
        // is turned on.
        if (!new AppSettings(activity).statusBarEnabled()) {
            hideStatusBar(activity);
        }
    }

    /** A window that lets the screen behind it show (the chat over the home). */
    public static void setupTransparentWindow(Activity activity) {
        activity.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }

    /** Pulls down the notification shade (a hidden StatusBarManager method). */
    public static void expandStatusBar(Context context) {
        try {
            Object statusBar = context.getSystemService("statusbar");
            // Reflection. Any failure, such as the method missing on a device, is ignored and the
            // shade stays closed.
            Class.forName("android.app.StatusBarManager").getMethod("expandNotificationsPanel").invoke(statusBar);
        } catch (Exception ignored) {
        }
    }

    // -- the home's glance bar ------------------------------------------------------------------

    /**
     * The glance bar's items in their set order, each shown only when its switch is on: battery
     * ("85%"), the next alarm ("07:00") and today's steps. Today's screen time, the "spend" item,
     * is the view model's spentToday, which the home adds itself.
     */
    public static ArrayList buildGlanceItems(Context context, double batteryLevel, Long steps) {
        AppSettings settings = new AppSettings(context);
        // A missing order falls back to the default four keys.
        String order = settings.prefs.getString(settings.keyGlanceItemOrder, "battery,spend,alarm,steps");
        List<String> keys = Arrays.asList((order == null ? "battery,spend,alarm,steps" : order).split(","));
        ArrayList<String> items = new ArrayList<>();
        for (String raw : keys) {
            // Keys are trimmed, so "battery, alarm" works. Unknown keys are skipped, and a
            // repeated key adds its item again.
            String key = raw.trim();
            switch (key) {
                case "battery":
                    if (settings.prefs.getBoolean(settings.keyGlanceShowBattery, true)) {
                        double level = batteryLevel;
                        // A level of 0 or less is read as unknown and taken from BatteryManager.
                        // With no BatteryManager it shows "0%".
                        if (level <= 0.0) {
                            BatteryManager battery = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
                            level = battery == null ? 0 : battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                        }
                        // Math.round rounds half up: 84.5 gives "85%".
                        items.add(Math.round(level) + "%");
                    }
                    break;
                case "spend":
                    // Today's screen time comes from the view model (spentToday); the home shows it
                    // in this place.
                    break;
                case "alarm":
                    if (settings.prefs.getBoolean(settings.keyGlanceShowAlarm, true)) {
                        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        AlarmManager.AlarmClockInfo next = alarmManager == null ? null : alarmManager.getNextAlarmClock();
                        if (next != null) {
                            // SHORT style in the default locale, such as "07:00" or "7:00 AM".
                            // With no alarm set, nothing is added.
                            items.add(DateFormat.getTimeInstance(DateFormat.SHORT).format(new java.util.Date(next.getTriggerTime())));
                        }
                    }
                    break;
                case "steps":
                    // Steps are off by default, and a null count adds nothing even when the switch
                    // is on.
                    if (settings.prefs.getBoolean(settings.keyGlanceShowSteps, false) && steps != null) {
                        // %,d groups digits the locale's way: 12345 gives "12,345 steps" in
                        // English.
                        items.add(String.format(Locale.getDefault(), "%,d steps", steps));
                    }
                    break;
                default:
                    break;
            }
        }
        return items;
    }
}
