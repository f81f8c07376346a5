/*
 * Static helpers that create notification channels with fixed ids, or look them up on a
 * NotificationManager by the same ids. The importance values are NotificationManager's constants:
 * 4 is high, 3 default and 2 low. Lookups return null when no channel with that id has been
 * registered. The create helpers only build the object; a channel exists only once it is passed to
 * the manager.
 */
package app.assistant;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public abstract class NotificationChannels {
    public static NotificationChannel createBudgetReminderChannel(String str) {
        // Budget reminders use high importance with a name supplied by the caller.
        return new NotificationChannel("budget_reminder_channel", str, 4);
    }

    public static NotificationChannel getMonthlySpendChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("monthly_spend_report_channel");
    }

    public static NotificationChannel getSubscriptionChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("subscription_reminder_channel");
    }

    public static NotificationChannel getHabitChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("habit_reminder_channel");
    }

    public static NotificationChannel createMonthlySpendChannel() {
        // The monthly spend and subscription channels have fixed names instead of caller-supplied
        // ones.
        return new NotificationChannel("monthly_spend_report_channel", "Monthly spend reports", 4);
    }

    public static NotificationChannel getBackupProgressChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("backup_progress_channel");
    }

    public static NotificationChannel createBackupProgressChannel(String str) {
        // Backup progress uses low importance, while backup alerts use default importance.
        return new NotificationChannel("backup_progress_channel", str, 2);
    }

    public static void noOp() {
    }

    public static void hideBadge(NotificationChannel notificationChannel) {
        // Keeps notifications on this channel from showing a launcher badge; it takes effect only
        // when applied before the channel is registered.
        notificationChannel.setShowBadge(false);
    }

    public static NotificationChannel createSubscriptionChannel() {
        return new NotificationChannel("subscription_reminder_channel", "Subscription reminders", 4);
    }

    public static NotificationChannel getBackupAlertChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("backup_alert_channel");
    }

    public static NotificationChannel createBackupAlertChannel(String str) {
        return new NotificationChannel("backup_alert_channel", str, 3);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static NotificationChannel getBudgetReminderChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("budget_reminder_channel");
    }

}
