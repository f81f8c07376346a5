/*
 * Process-wide observable backup state plus display formatters. The static block gives each holder
 * a default: an empty message, zero times, status idle, zero retries and enabled true.
 * loadPreferences later overwrites these from AppSettings and resets a stale running status.
 * activeWorkers is a plain counter that loadPreferences checks to tell whether a stored running
 * status is still live.
 */
package app.backup;

import state.ComposeKey;
import state.ComposeUpdater;
import state.IntHolder;
import state.LongStateValue;
import state.StateValue;

import app.model.AppSettings;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackupState {

    public static final StateValue lastMessage;

    public static final LongStateValue lastBackupTime;

    public static final LongStateValue lastRestoreTime;

    public static final StateValue backupStatus;

    public static final IntHolder retryCount;

    public static final StateValue statusDetail;

    public static final StateValue enabled;

    public static final AtomicInteger activeWorkers;

    static {
        ComposeKey composeKey = ComposeKey.DEFAULT;
        lastMessage = ComposeUpdater.stateOf("", composeKey);
        lastBackupTime = ComposeUpdater.longStateOf(0L);
        lastRestoreTime = ComposeUpdater.longStateOf(0L);
        backupStatus = ComposeUpdater.stateOf("idle", composeKey);
        retryCount = ComposeUpdater.intStateOf(0);
        statusDetail = ComposeUpdater.stateOf("", composeKey);
        enabled = ComposeUpdater.stateOf(Boolean.TRUE, composeKey);
        activeWorkers = new AtomicInteger(0);
    }

    /**
     * Rounds down to whole bytes or kilobytes below one megabyte and shows one decimal above that,
     * so 1536 gives "1 KB" and 3145728 gives "3.0 MB"; zero or negative sizes give a dash.
     */
    public static String formatSize(long j) {
        if (j <= 0) {
            return "—";
        }
        if (j < 1024) {
            return j + " B";
        }
        if (j < 1048576) {
            return (j / 1024) + " KB";
        }
        // String.format uses the default locale, so the decimal separator can vary.
        return String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(j / 1048576.0d)}, 1));
    }

    /**
     * Turns an epoch-millisecond timestamp into a relative age counted in whole minutes: 90
     * minutes gives "1h ago", 2000 gives "yesterday" and 3000 gives "2d ago". Timestamps in the
     * future fall through to "just now".
     */
    public static String formatAge(long j) {
        long j2 = System.currentTimeMillis() - j;
        // A zero or negative timestamp, which is the default loaded when none is stored, reads as
        // never.
        if (j <= 0) {
            return "never";
        }
        long j3 = j2 / 60000;
        if (j3 < 1) {
            return "just now";
        }
        if (j3 < 60) {
            return j3 + "m ago";
        }
        if (j3 < 1440) {
            return (j3 / 60) + "h ago";
        }
        if (j3 < 2880) {
            return "yesterday";
        }
        return (j3 / 1440) + "d ago";
    }

    /**
     * Copies each stored value into its holder, using the same defaults as the static block, and
     * turns a null string into an empty one.
     */
    public static void loadPreferences(AppSettings prefs) {
        String str = "";
        String string = prefs.preferences.getString(prefs.lastMessageKey, "");
        String str2 = string == null ? "" : string;
        lastMessage.setValue(str2);
        long j = prefs.preferences.getLong(prefs.lastBackupTimeKey, 0L);
        lastBackupTime.setLong(j);
        long j2 = prefs.preferences.getLong(prefs.lastRestoreTimeKey, 0L);
        lastRestoreTime.setLong(j2);
        int i2 = prefs.preferences.getInt(prefs.retryCountKey, 0);
        IntHolder m = retryCount;
        m.setInt(i2);
        String string2 = prefs.preferences.getString(prefs.statusDetailKey, "");
        String str3 = string2 == null ? "" : string2;
        statusDetail.setValue(str3);
        Boolean boolValueOf = Boolean.valueOf(prefs.preferences.getBoolean(prefs.enabledKey, true));
        enabled.setValue(boolValueOf);
        String string3 = prefs.preferences.getString(prefs.statusKey, "idle");
        if (string3 != null) {
            str = string3;
        }
        String str4 = str;
        // A stored "running" status with no live workers is stale and gets reset to idle.
        if (str4.equals("running") && activeWorkers.get() <= 0) {
            prefs.saveStatus("idle");
            prefs.saveRetryCount(0);
            m.setInt(0);
            str4 = "idle";
        }
        backupStatus.setValue(str4);
    }
}
