/*
 * Static wrappers over Android notification-channel, vibration and receiver-registration calls,
 * used for two channels: habit reminders and deep mode. Each channel setter changes only the
 * NotificationChannel object passed in. The system keeps the settings a channel has when it is
 * first created, so the setters take effect only if applied before that.
 */
package app.habits2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.VibrationEffect;

import app.actions.PackageChangeReceiver;

import com.quatedor.ftw.helper.MyAccessibilityService;

public abstract class NotificationHelper {
    public static NotificationChannel createHabitReminderChannel() {
        // The system keys the channel by the id habit_reminder_channel; users see the name in
        // settings.
        return new NotificationChannel("habit_reminder_channel", "Habit reminders", NotificationManager.IMPORTANCE_HIGH);
    }

    public static VibrationEffect createVibrationEffect(long[] pattern) {
        // A repeat index of -1 plays the pattern once. The array alternates off and on durations
        // in milliseconds, starting with a delay.
        return VibrationEffect.createWaveform(pattern, -1);
    }

    public static void setHabitReminderDescription(NotificationChannel channel) {

        channel.setDescription("Nudges when a habit isn't done by its \"must be done before\" time");
    }

    public static void deleteDeepModeChannel(NotificationManager manager) {

        // Deletes the channel by the same id that createDeepModeChannel uses.
        manager.deleteNotificationChannel("deep_mode_channel");
    }

    public static void registerReceiver(Context context, PackageChangeReceiver receiver, IntentFilter filter)
    {
        // RECEIVER_NOT_EXPORTED stops other apps from sending broadcasts to this receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerServiceReceiver(MyAccessibilityService service, BroadcastReceiver receiver, IntentFilter filter)
    {
        service.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static NotificationChannel createDeepModeChannel() {
        return new NotificationChannel("deep_mode_channel", "Deep Mode", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setDeepModeDescription(NotificationChannel channel) {

        channel.setDescription("Persistent notification while deep mode is active");
    }

    public static void enableBypassDnd(NotificationChannel channel) {

        channel.setBypassDnd(true);
    }

    public static void setLockscreenVisibilityPublic(NotificationChannel channel) {

        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void clearChannelSound(NotificationChannel channel) {

        // A null sound and null attributes make the channel silent.
        channel.setSound(null, null);
    }

    public static void disableVibration(NotificationChannel channel) {

        channel.enableVibration(false);
    }
}
