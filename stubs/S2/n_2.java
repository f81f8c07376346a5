// Stand-in for androidx.work.ForegroundInfo under the scrambled name the app's files use: a the
// notification id, b the foreground service type, c the notification.
package S2;

import android.app.Notification;

public class n_2 {
    public final int a;
    public final int b;
    public final Notification c;

    public n_2(int notificationId, int foregroundServiceType, Notification notification) {
        this.a = notificationId;
        this.b = foregroundServiceType;
        this.c = notification;
    }
}
