package app.habits;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.StatFs;

import java.util.Locale;

import app.model.AppSettings;

/** The home's status texts: battery, network and free storage, and the ticking clock text. */
public final class StatusHelper {
    /** The stats reload's delay in seconds (ReloadCoroutine reads it before it loads). */
    public static float defaultDelay = 1f;

    private StatusHelper() {
    }

    /** The battery level as "85%", with " charging" while plugged in; "" when unknown. */
    public static String batteryStatus(Context context, AppSettings settings) {
        // With a null receiver this only returns the last sticky battery broadcast, so nothing is
        // left registered.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return "";
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // A missing level extra or a zero scale gives "" instead of a wrong or divide-by-zero
        // percentage.
        if (level < 0 || scale <= 0) {
            return "";
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // FULL counts too, so a full battery still on the charger reads " charging".
        boolean charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        // Integer division truncates: level 17 of scale 20 gives "85%", 199 of 200 gives "99%".
        return (level * 100 / scale) + "%" + (charging ? " charging" : "");
    }

    /** "Wi-Fi", "Mobile data" or "Offline" for the active network. */
    public static String networkStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No manager or no capabilities for the active network reads as "Offline".
        NetworkCapabilities caps = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (caps == null) {
            return "Offline";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "Wi-Fi";
        }
        // Any other transport, such as Ethernet, shows "Online".
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? "Mobile data" : "Online";
    }

    /** The free space of the app's storage as "12.3 GB free". */
    public static String storageStatus(Context context) {
        StatFs stat = new StatFs(context.getFilesDir().getAbsolutePath());
        // Decimal gigabytes: 12,345,678,901 available bytes gives "12.3 GB free".
        double gigabytes = stat.getAvailableBytes() / 1_000_000_000.0;
        // Locale.US keeps the decimal point a dot whatever the device locale.
        return String.format(Locale.US, "%.1f GB free", gigabytes);
    }

    /** The time from timestamp to now as "m:ss", or "h:mm:ss" from an hour on (ClockTicker). */
    public static String formatTime(long timestamp) {
        // A timestamp in the future clamps to zero, showing "0:00".
        long seconds = Math.max(0L, (System.currentTimeMillis() - timestamp) / 1000L);
        long hours = seconds / 3600L;
        long minutes = seconds / 60L % 60L;
        long secs = seconds % 60L;
        // Minutes are padded only when hours show: 125 seconds gives "2:05", 3,725 gives
        // "1:02:05".
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%d:%02d", minutes, secs);
    }
}
