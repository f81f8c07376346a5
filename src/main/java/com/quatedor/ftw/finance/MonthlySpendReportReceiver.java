/*
 * Receives the monthly report broadcast, schedules the next one, and runs MonthlyReportJob in a
 * coroutine with the broadcast's PendingResult. showMonthlyReport opens a written report's uri as
 * text/markdown and grants the viewer read permission on it.
 */
package com.quatedor.ftw.finance;

import T1.f;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import app.concurrency.G_2;
import app.concurrency.z_2;

import app.currency.MonthlyReportJob;
import app.currency.ReminderScheduler;

public final class MonthlySpendReportReceiver extends android.content.BroadcastReceiver {
    public static final int $stable = 0;

    /** Opens a written monthly report in a Markdown viewer; nothing happens when none is installed. */
    public static void showMonthlyReport(Context context, app.currency.ReportResult report) {
        Intent open = new Intent(Intent.ACTION_VIEW).setDataAndType(report.uri, "text/markdown")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(open);
        } catch (android.content.ActivityNotFoundException e) {
            android.util.Log.w("MonthlySpendReport", "No app to open " + report.fileName, e);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        ReminderScheduler.scheduleMonthlyReport(applicationContext);
        // goAsync is called before launching, so the job receives the PendingResult and onReceive
        // can return at once.
        BroadcastReceiver.PendingResult pendingResult = goAsync();
        // A new scope is created for each broadcast from z_2.d() and G_2.b, and the job receives
        // the application context.
        z_2.v(z_2.a(f.n(z_2.d(), G_2.b)), null, null, new MonthlyReportJob(applicationContext, pendingResult, null), 3);
    }
}
