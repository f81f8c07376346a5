/*
 * Handles two alarms in one receiver. The subscription-reminder action re-arms its own alarm, then
 * lists the non-deleted subscriptions whose debit day equals today's day of the month. Any other
 * action re-arms the budget reminder and posts a fixed prompt.
 */
package com.quatedor.ftw.finance;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.assistant.NotificationChannels;
import app.currency.ReminderScheduler;
import app.currency.Subscription;
import app.currency.SubscriptionStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Alarm receiver of the daily budget reminder, and (with ReminderScheduler's subscription action)
 * of the subscription reminder. Each run sets the next alarm before it posts its notification.
 */
public final class BudgetReminderReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Context app = context.getApplicationContext();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The intent's action picks the branch; an intent with no action gets the budget reminder.
        if (ReminderScheduler.ACTION_SUBSCRIPTION_REMINDER.equals(intent.getAction())) {
            // Re-armed first, so the chain continues even on days when nothing is due.
            ReminderScheduler.scheduleSubscriptionReminder(app);
            int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            List<String> due = new ArrayList<>();
            for (Object item : SubscriptionStore.loadSubscriptions(app)) {
                Subscription subscription = (Subscription) item;
                // Example: on the 5th, a subscription with debitDay 5 is listed and one with
                // debitDay 6 is not.
                if (!subscription.deleted && subscription.debitDay == today) {
                    due.add(subscription.name);
                }
            }
            // Nothing is posted on a day with no debits.
            if (due.isEmpty()) {
                return;
            }
            manager.createNotificationChannel(NotificationChannels.createSubscriptionChannel());
            // Fixed ids mean each new reminder replaces the previous one of its kind, and the two
            // kinds never replace each other.
            manager.notify(724335, new Notification.Builder(app, "subscription_reminder_channel")
                    .setSmallIcon(android.R.drawable.ic_dialog_info)
                    .setContentTitle("Subscriptions due today")
                    .setContentText(String.join(", ", due))
                    .setAutoCancel(true)
                    .build());
            return;
        }
        // Every action other than the subscription one ends up here.
        ReminderScheduler.scheduleBudgetReminder(app);
        manager.createNotificationChannel(NotificationChannels.createBudgetReminderChannel("Budget reminder"));
        manager.notify(724334, new Notification.Builder(app, "budget_reminder_channel")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("Budget check")
                .setContentText("Log today's spends and check your budget.")
                .setAutoCancel(true)
                .build());
    }
}
