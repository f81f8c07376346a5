package app.currency;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.model.AppSettings;

import com.quatedor.ftw.finance.BudgetReminderReceiver;
import com.quatedor.ftw.finance.MonthlySpendReportReceiver;

import java.util.Calendar;

/**
 * Sets the money log's alarms: the daily budget reminder, the daily subscription reminder, the
 * day-end reconciliation and the monthly spend report. Each alarm has its own request code, so
 * scheduling again replaces the pending one.
 */
public final class ReminderScheduler {
    /** Request code of the budget reminder; the settings screens cancel the alarm with it. */
    public static final int BUDGET_REQUEST = 724334;
    public static final int SUBSCRIPTION_REQUEST = 724335;
    public static final int RECONCILIATION_REQUEST = 724336;
    public static final int MONTHLY_REPORT_REQUEST = 724337;
    public static final String ACTION_SUBSCRIPTION_REMINDER = "com.quatedor.ftw.SUBSCRIPTION_REMINDER";

    private ReminderScheduler() {
    }

    /** The stored currency code's currency, or null when the code is unknown. */
    public static AppCurrency parse(String code) {
        return (AppCurrency) AppCurrency.BY_CODE.get(code);
    }

    /** Schedules the budget reminder when it is switched on, at the chosen hour (default 21). */
    public static void schedule(Context context) {
        AppSettings prefs = new AppSettings(context);
        SharedPreferences preferences = prefs.preferences;
        if (!preferences.getBoolean(prefs.reminderEnabledKey, false)) {
            return;
        }
        scheduleBudgetReminder(context);
    }

    public static void scheduleBudgetReminder(Context context) {
        AppSettings prefs = new AppSettings(context);
        int hour = prefs.preferences.getInt(prefs.reminderHourKey, 21);
        Context app = context.getApplicationContext();
        set(app, nextAt(System.currentTimeMillis(), hour, 0), pending(app, BudgetReminderReceiver.class, null, BUDGET_REQUEST));
    }

    /** Daily at 09:00; the receiver tells about subscriptions debited that day. */
    public static void scheduleSubscriptionReminder(Context context) {
        Context app = context.getApplicationContext();
        set(app, nextAt(System.currentTimeMillis(), 9, 0), pending(app, BudgetReminderReceiver.class, ACTION_SUBSCRIPTION_REMINDER, SUBSCRIPTION_REQUEST));
    }

    /** Daily at 22:00, the day-end check of what is still pending. */
    public static void scheduleReconciliation(Context context) {
        Context app = context.getApplicationContext();
        Intent intent = new Intent().setClassName(app, "com.quatedor.ftw.finance.MoneyLogReconciliationReceiver");
        set(app, nextAt(System.currentTimeMillis(), 22, 0), PendingIntent.getBroadcast(app, RECONCILIATION_REQUEST, intent, 201326592));
    }

    /** 09:00 on the first day of the next month: the report of the month that has just ended. */
    public static void scheduleMonthlyReport(Context context) {
        Context app = context.getApplicationContext();
        Calendar next = Calendar.getInstance();
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.set(Calendar.HOUR_OF_DAY, 9);
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        next.add(Calendar.MONTH, 1);
        set(app, next.getTimeInMillis(), pending(app, MonthlySpendReportReceiver.class, null, MONTHLY_REPORT_REQUEST));
    }

    /** The next time of day at hour:minute after now (today if still ahead, else tomorrow). */
    public static long nextAt(long now, int hour, int minute) {
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(now);
        at.set(Calendar.HOUR_OF_DAY, hour);
        at.set(Calendar.MINUTE, minute);
        at.set(Calendar.SECOND, 0);
        at.set(Calendar.MILLISECOND, 0);
        if (at.getTimeInMillis() <= now) {
            at.add(Calendar.DAY_OF_MONTH, 1);
        }
        return at.getTimeInMillis();
    }

    private static PendingIntent pending(Context app, Class<?> receiver, String action, int requestCode) {
        Intent intent = new Intent(app, receiver);
        if (action != null) {
            intent.setAction(action);
        }
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE, as the settings screens use when they cancel.
        return PendingIntent.getBroadcast(app, requestCode, intent, 201326592);
    }

    private static void set(Context app, long at, PendingIntent operation) {
        AlarmManager manager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        manager.cancel(operation);
        manager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, at, operation);
    }
}
