/*
 * Files one pending spend through MoneyLogStore and reads the resulting week file as JSON. The
 * spend is first saved through TaskRunner, so the test can check that filing removes it from the
 * pending list. Its timestamp falls on a Wednesday, and the expected file name spans the Monday to
 * the Sunday around it, with the entry under its day key in "days".
 */
package com.quatedor.ftw.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.currency.PendingMoneyTransaction;
import app.usage.tracker.MoneyLogStore;
import app.usage.tracker.TaskRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A pending spend filed under a category lands in its week file and leaves the pending list. */
@RunWith(RobolectricTestRunner.class)
public class MoneyLogStoreTest {
    @Test
    public void filedSpendGoesToItsWeekFileUnderTheCategory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Calendar wed = Calendar.getInstance();
        wed.set(2026, Calendar.DECEMBER, 9, 13, 0, 0); // a Wednesday
        PendingMoneyTransaction pending = new PendingMoneyTransaction("sms_1", 118.0, 118.0, "INR", "debit", "HDFC", "1234",
                "hdfc_1234", "CAFE COFFEE DAY", "UPI", "", "6011", wed.getTimeInMillis(), "09/12/26", "h1", "sms", "h1", "t1");
        TaskRunner pendingList = new TaskRunner(context);
        pendingList.save(pending);

        // The arguments after the spend are the amount actually logged, category, account id and
        // remark; the logged 120 differs from the detected 118, and the stored entry must carry
        // 120.
        Object result = new MoneyLogStore(context).save(pending, 120.0, "Food", "hdfc_1234", "lunch");

        // The call's result is checked to be Kotlin's Unit, meaning it returned normally.
        assertEquals(kotlin.Unit.INSTANCE, result);
        assertTrue(pendingList.loadAll().isEmpty());
        File week = new File(context.getFilesDir(), "ftw/finance/2026-12-07_2026-12-13.json");
        JSONObject root = new JSONObject(new String(Files.readAllBytes(week.toPath()), StandardCharsets.UTF_8));
        // The day key uses yyyy-MM-dd, and that day's array must hold just this one entry.
        JSONArray day = root.getJSONObject("days").getJSONArray("2026-12-09");
        assertEquals(1, day.length());
        assertEquals("Food", day.getJSONObject(0).getString("category"));
        assertEquals(120.0, day.getJSONObject(0).getDouble("amount"), 0.0);
        assertEquals("lunch", day.getJSONObject(0).getString("remark"));
    }
}
