package app.notification;

import android.app.Notification;
import android.app.Service;

/**
 * Starts a service in the foreground, narrowing the service type before passing it on.
 */
public abstract class ForegroundCompat {
    // 0 and -1 are passed through unchanged; any other type is masked to the low 8 bits.
    public static void startForegroundCompat(Service service, int notificationId, Notification notification, int foregroundServiceType) {
        if (foregroundServiceType == 0 || foregroundServiceType == -1) {
            service.startForeground(notificationId, notification, foregroundServiceType);
        } else {
            // Example: a type of 0x1FF becomes 0xFF, so bits above the low eight are dropped.
            service.startForeground(notificationId, notification, foregroundServiceType & 255);
        }
    }
}
