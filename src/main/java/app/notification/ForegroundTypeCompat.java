package app.notification;

import android.app.Notification;
import android.app.Service;

/**
 * Same as ForegroundCompat but keeps a wider mask of type bits.
 */
public abstract class ForegroundTypeCompat {
    // 0 and -1 are passed through unchanged; any other type is masked to the supported bits.
    public static void startForegroundTypedCompat(Service service, int notificationId, Notification notification, int foregroundServiceType) {
        if (foregroundServiceType == 0 || foregroundServiceType == -1) {
            service.startForeground(notificationId, notification, foregroundServiceType);
        } else {
            // Keeps the low twelve bits plus bit 30; for example 0x40001001 becomes 0x40000001.
            service.startForeground(notificationId, notification, foregroundServiceType & 0x40000fff);
        }
    }
}
