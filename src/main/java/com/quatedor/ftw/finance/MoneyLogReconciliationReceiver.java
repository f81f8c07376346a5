/*
 * Responds to a broadcast by first rescheduling the next reconciliation with ReminderScheduler. It
 * then starts MoneyLogOverlayService, but only when TaskRunner reports pending transactions and
 * the app may draw overlays.
 */
package com.quatedor.ftw.finance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import kotlin.jvm.internal.Intrinsics;

import app.currency.ReminderScheduler;

import app.usage.tracker.TaskRunner;

public final class MoneyLogReconciliationReceiver extends android.content.BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        // Rescheduling happens before the pending check, so it runs whether or not anything is
        // shown.
        ReminderScheduler.scheduleReconciliation(applicationContext);
        Context applicationContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
        // Both conditions are required, because the overlay service stops itself without
        // permission or without a transaction.
        if (TaskRunner.hasPending(new TaskRunner(applicationContext2)) && Settings.canDrawOverlays(context)) {
            context.getApplicationContext().startService(new Intent(context.getApplicationContext(), (Class<?>) MoneyLogOverlayService.class));
        }
    }
}
