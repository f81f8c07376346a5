package app.backup;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.quatedor.ftw.backup.BackupWorker;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * Schedules the Drive backup: the daily run (periodic work of BackupWorker, first at the next 03:00)
 * while an account is connected and daily backup is on, and a one-time catch-up run for a missed day.
 */
public final class BackupScheduler {
    public static final String DAILY_WORK = "BACKUP_DAILY";
    public static final String CATCH_UP_WORK = "BACKUP_CATCH_UP";

    private BackupScheduler() {
    }

    /** Schedules the daily backup, or cancels it when no account is connected or it is turned off. */
    public static void scheduleDailyBackup(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.example.ftw", 0);
        String account = prefs.getString("DRIVE_ACCOUNT_EMAIL", "");
        WorkManager workManager = WorkManager.getInstance(context);
        // Daily backup is on unless it was turned off. A blank account or the switch turned off
        // also cancels a run that is already queued.
        if (account == null || account.trim().isEmpty() || !prefs.getBoolean("BACKUP_DAILY_ENABLED", true)) {
            workManager.cancelUniqueWork(DAILY_WORK);
            return;
        }
        Calendar now = Calendar.getInstance();
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, 3);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // At exactly 03:00 the first run moves to tomorrow instead of running with no delay. For
        // example, at 22:00 the delay is 5 hours.
        if (!next.after(now)) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Only the first run is aimed at 03:00; after that the runs follow the 24-hour period, not
        // the clock.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(BackupWorker.class, 24L, TimeUnit.HOURS)
                .setInitialDelay(next.getTimeInMillis() - now.getTimeInMillis(), TimeUnit.MILLISECONDS)
                .setConstraints(networkConstraints())
                .build();
        // KEEP leaves an existing daily schedule untouched. Calling this again therefore never
        // moves the first run, and new constraints or a new delay apply only after a cancel.
        workManager.enqueueUniquePeriodicWork(DAILY_WORK, ExistingPeriodicWorkPolicy.KEEP, request);
    }

    /** Runs one backup after delayMillis to make up for a day whose daily run did not succeed. */
    public static void scheduleCatchUpBackup(Context context, long delayMillis) {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(BackupWorker.class)
                .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
                .setConstraints(networkConstraints())
                .build();
        // KEEP: while a catch-up is pending, a new request and its delay are ignored.
        WorkManager.getInstance(context).enqueueUniqueWork(CATCH_UP_WORK, ExistingWorkPolicy.KEEP, request);
    }

    private static Constraints networkConstraints() {
        // Both kinds of run wait for any network connection.
        return new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
    }
}
