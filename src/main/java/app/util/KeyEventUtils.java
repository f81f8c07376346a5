package app.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import app.assistant.NotificationChannels;

/**
 * The Drive backup's progress notification (BackupWorker.updateProgress): its channel and the
 * notification itself.
 */
public final class KeyEventUtils {
    private KeyEventUtils() {
    }

    /** The notification manager, with the backup progress channel created on first use. */
    public static NotificationManager notificationManager(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The check means the channel is created only once, on the first call that finds it
        // missing.
        if (NotificationChannels.getBackupProgressChannel(manager) == null) {
            manager.createNotificationChannel(NotificationChannels.createBackupProgressChannel("Backup progress"));
        }
        return manager;
    }

    /**
     * A silent notification showing text; from 0 to 99 it is ongoing with a progress bar at
     * progress, any other value (100 when done) ends it.
     */
    public static Notification buildProgressNotification(int progress, Context context, String text) {
        // Negative values and values of 100 or more both count as finished. For example, 42 gives
        // an ongoing notification with its bar at 42 of 100, while 100 gives one with no bar that
        // can be dismissed.
        boolean running = 0 <= progress && progress < 100;
        // setOnlyAlertOnce keeps later progress updates to the same notification from alerting
        // again.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "backup_progress_channel")
                .setSmallIcon(com.quatedor.ftw.R.mipmap.ic_launcher)
                .setContentTitle(text)
                .setOnlyAlertOnce(true)
                .setOngoing(running);
        if (running) {
            builder.setProgress(100, progress, false);
        }
        return builder.build();
    }
}
