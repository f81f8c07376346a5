/*
 * Runs the SMS path into the overlay: a debit SMS broadcast puts a spend on the pending list and
 * starts the overlay service, and the test rebuilds that service from the captured intent and
 * clicks through its views. Views are found by their visible text with a depth-first walk, so the
 * test depends on chip and button labels rather than ids. The week file is checked right after
 * Save, while config.json is polled with Waits.waitFor because the test treats that write as
 * finishing later. A second SMS from the same merchant then checks which category the next card
 * starts on.
 */
package com.quatedor.ftw.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.usage.tracker.TaskRunner;

import com.quatedor.ftw.Waits;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * The overlay the SMS path starts shows the pending spend; a category chip and Save file it under that category,
 * which config.json keeps for the merchant, so the merchant's next card starts on it.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyLogOverlayTest {
    @Test
    public void overlayFilesPendingSpendUnderChosenCategory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        app.sendBroadcast(SmsTransactionReceiverTest.sms("Sent Rs.118.00\nFrom HDFC Bank A/C *1234\nTo CAFE COFFEE DAY\nRef 6345"));
        // Idling the main looper lets the receiver run before the started-service queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();

        // startCommand hands the captured intent to the service, so it works on the spend from
        // this SMS.
        MoneyLogOverlayService service = Robolectric.buildService(MoneyLogOverlayService.class, started)
                .create().startCommand(0, 1).get();
        // rootView is filled in asynchronously; the loop idles and sleeps up to 200 times, about
        // ten seconds, stops once it is set, and the assertion below fails if it never is.
        for (int i = 0; i < 200 && service.rootView == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNotNull(service.rootView);
        find(service.rootView, "Travel").performClick();
        find(service.rootView, "Save").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After Save the pending list must be empty: the single spend has moved out of it.
        assertTrue(new TaskRunner(app).loadAll().isEmpty());
        File[] weeks = new File(app.getFilesDir(), "ftw/finance").listFiles();
        // Exactly one week file is expected, since only one spend has been filed so far.
        assertEquals(1, weeks.length);
        String week = new String(Files.readAllBytes(weeks[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(week, week.contains("\"category\": \"Travel\""));
        assertTrue(week, week.contains("\"merchant\": \"CAFE COFFEE DAY\""));

        File config = new File(app.getFilesDir(), "ftw/config.json");
        // The mapping is keyed by the lower-cased merchant name, with the chosen category as its
        // value.
        Waits.waitFor(() -> config.isFile() && read(config).contains("\"cafe coffee day\": \"Travel\""));
        // Same merchant with a different amount and reference, so it arrives as a separate spend.
        app.sendBroadcast(SmsTransactionReceiverTest.sms("Sent Rs.64.00\nFrom HDFC Bank A/C *1234\nTo CAFE COFFEE DAY\nRef 6346"));
        shadowOf(Looper.getMainLooper()).idle();
        MoneyLogOverlayService next = Robolectric.buildService(MoneyLogOverlayService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
        Waits.waitFor(() -> next.rootView != null);
        // Read only after rootView appears, by which point the card has applied the stored
        // merchant mapping.
        assertEquals("Travel", next.defaultCategory);
    }

    /**
     * Reads the whole file as UTF-8 and rethrows IOException unchecked, so it can be called inside
     * the lambda given to Waits.waitFor.
     */
    static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * Depth-first, children in index order; returns the first TextView or subclass whose text
     * equals the label exactly, or null, in which case the caller's performClick throws a
     * NullPointerException.
     */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
