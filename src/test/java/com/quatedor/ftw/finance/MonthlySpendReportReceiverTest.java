/*
 * Checks the monthly spending report two ways: through the alarm ReminderScheduler sets together
 * with its receiver, and through ReportGenerator's check at launch. Spends are inserted straight
 * into the spents_transactions table with raw SQL, so the report is built from stored rows rather
 * than the SMS path. The report file name comes from last month's full English name and year,
 * lower-cased. The tests wait for the file's text, because it is written off the test thread.
 */
package com.quatedor.ftw.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import org.robolectric.RuntimeEnvironment;

import app.currency.ReminderScheduler;
import app.currency.ReportResult;
import app.report.ReportGenerator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import com.quatedor.ftw.finance.spents.SpentsDatabase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/**
 * The monthly report alarm is set for the 1st of next month; when it fires, the receiver writes
 * last month's report from the stored spends.
 */
@RunWith(RobolectricTestRunner.class)
public class MonthlySpendReportReceiverTest {
    @Test
    public void alarmWritesLastMonthsReport() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.set(Calendar.DAY_OF_MONTH, 1);
        lastMonth.add(Calendar.MONTH, -1);
        // Ends on day 5 of the previous month, a day that every month has, so the three spends
        // fall inside last month's report.
        lastMonth.set(Calendar.DAY_OF_MONTH, 5);
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(lastMonth.getTime());
        // Opens the app's database through SpentsDatabase.MIGRATIONS and takes its writable SQLite
        // handle, so rows can be inserted without going through the DAO.
        SupportSQLiteDatabase db = SpentsDatabase.MIGRATIONS.getDatabase(context).getOpenHelper().getWritableDatabase();
        insert(db, "a", day, 120.0, "Food", "Cafe");
        insert(db, "b", day, 80.5, "Food", "Bakery");
        // Totals the report should show: Food 120 + 80.5 = 200.50, Travel 300.00, and 500.50
        // overall.
        insert(db, "c", day, 300.0, "Travel", "Metro");

        ReminderScheduler.scheduleMonthlyReport(context);
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // The trigger time is then checked for the 1st of a month at hour 9, read in the default
        // time zone.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(1, at.get(Calendar.DAY_OF_MONTH));
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY));

        // Sending the alarm's PendingIntent delivers its broadcast, as if the alarm had fired.
        alarm.operation.send();
        // MMMM gives the full month name in US English, lower-cased here to match the report's
        // file name.
        String slug = new SimpleDateFormat("MMMM-yyyy", Locale.US).format(lastMonth.getTime()).toLowerCase(Locale.US);
        File report = new File(context.getFilesDir(), "ftw/finance/reports/spending-report-" + slug + ".md");
        // The job creates the file, then writes it: wait for its text.
        for (int i = 0; i < 200 && report.length() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // The loop stops either when the file has text or after about ten seconds, so exists is
        // asserted separately.
        assertTrue(report.exists());
        String text = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
        // Amounts carry two decimals, and each category is a Markdown table row of its name and
        // total.
        assertTrue(text, text.contains("Total spent: 500.50"));
        assertTrue(text, text.contains("| Travel | 300.00 |"));
        assertTrue(text, text.contains("| Food | 200.50 |"));
        // The receiver set the next month's alarm before writing.
        assertNotNull(alarms.getNextScheduledAlarm());
    }

    /** At launch, last month's report is due from the alarm's time, 09:00 on the 1st, until it is written. */
    @Test
    public void launchCheckGivesTheReportOnlyWhenDue() throws Exception {
        // generate takes a time in milliseconds and returns null when no report is due at that
        // time.
        ReportGenerator generator = new ReportGenerator(RuntimeEnvironment.getApplication());
        Calendar at = Calendar.getInstance();
        at.set(2026, Calendar.NOVEMBER, 13, 10, 0);
        // A mid-month time is outside the due window, so nothing is produced.
        assertNull(generate(generator, at));
        at.set(Calendar.DAY_OF_MONTH, 1);
        at.set(Calendar.HOUR_OF_DAY, 8);
        // The 1st at 08:00 is still before the 09:00 due time.
        assertNull(generate(generator, at));
        at.set(Calendar.HOUR_OF_DAY, 9);
        // At 09:00 the previous month's report is due; its file name carries that month, not the
        // current one.
        assertEquals("spending-report-october-2026.md", generate(generator, at).fileName);
        // A second call at the same time gives null, because that month's report is now written.
        assertNull(generate(generator, at));
    }

    /**
     * Runs the suspend function generate from Java by blocking on it, passing the lambda's
     * continuation through; runBlocking returns Object, hence the cast.
     */
    private static ReportResult generate(ReportGenerator generator, Calendar at) throws InterruptedException {
        return (ReportResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> generator.generate(at.getTimeInMillis(), continuation));
    }

    /**
     * Fills every column the insert names: hash serves as both transactionHash and id, and the day
     * also serves as week start and week end; currency INR, type debit, source sms and
     * amountConfirmed 1 are fixed, and the other text columns are empty.
     */
    private static void insert(SupportSQLiteDatabase db, String hash, String day, double amount, String category, String merchant) {
        db.execSQL("INSERT INTO spents_transactions (transactionHash, id, weekStart, weekEnd, day, smsReceivedAt, amount, detectedAmount,"
                + " currency, type, category, merchant, accountId, accountLast4, bankName, paymentRail, upiMode, reference, remark, source,"
                + " amountConfirmed) VALUES (?, ?, ?, ?, ?, 0, ?, ?, 'INR', 'debit', ?, ?, '', '', '', '', '', '', '', 'sms', 1)",
                new Object[]{hash, hash, day, day, day, amount, amount, category, merchant});
    }
}
