// Stand-in for androidx.work's WakeLocks under the scrambled name the app's files use: a(context, tag)
// newWakeLock (a partial wake lock tagged "WorkManager: " + tag).
package c3;

import android.content.Context;
import android.os.PowerManager;

public final class j {
    private j() {
    }

    public static PowerManager.WakeLock a(Context context, String tag) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        // Unlike WorkManager, the new lock is not recorded for its wake-lock leak check.
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: " + tag);
    }
}
