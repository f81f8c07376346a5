/*
 * Holds the system NotificationManager, looked up through the given context once when the holder
 * is built.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHolder {
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationHolder(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }
}
