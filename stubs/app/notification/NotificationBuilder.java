// Stand-in for androidx.core.app.NotificationCompat.Builder under a made-up name: its fields as the app's files set them, handed on to the real builder at build().
package app.notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class NotificationBuilder {
    private final NotificationCompat.Builder builder;
    /** The notification's own fields (NotificationCompat.Builder.mNotification): icon, sound, stream, audio attributes. */
    public final Notification flatNotification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;
    public String category;
    public int visibility;

    public NotificationBuilder(Context context, String channelId) {
        builder = new NotificationCompat.Builder(context, channelId);
    }

    /** NotificationCompat.Builder.limitCharSequenceLength. */
    public static CharSequence fromText(CharSequence text) {
        if (text != null && text.length() > 5 * 1024) {
            return text.subSequence(0, 5 * 1024);
        }
        return text;
    }

    public NotificationBuilder setGroupAlertBehavior(int behavior) {
        builder.setGroupAlertBehavior(behavior);
        return this;
    }

    public Notification build() {
        builder.setContentTitle(contentTitle).setContentText(contentText).setPriority(priority)
                .setCategory(category).setVisibility(visibility);
        if (flatNotification.icon != 0) {
            builder.setSmallIcon(flatNotification.icon);
        }
        Notification notification = builder.build();
        // Only flatNotification's icon, sound, stream type and audio attributes reach the result;
        // its other fields, like vibrate, are dropped, unlike NotificationCompat.Builder, which
        // builds on its notification.
        notification.sound = flatNotification.sound;
        notification.audioStreamType = flatNotification.audioStreamType;
        notification.audioAttributes = flatNotification.audioAttributes;
        return notification;
    }
}
