/*
 * Follows a manually entered spend from the pending list into filed data and then onto two
 * screens. The spend is parsed from drawer text and saved with TaskRunner, the overlay service is
 * built without an intent, and its Transport chip and Save file the spend. MainActivity and
 * SettingsActivity are then built, and their Compose trees are read as lists of texts through
 * ComposeSemantics, polled by settle until the expected text appears.
 */
package com.quatedor.ftw.finance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.currency.TransactionParser;
import app.model.AppSettings;
import app.usage.tracker.TaskRunner;
import com.quatedor.ftw.MainActivity;
import com.quatedor.ftw.StartMain;
import com.quatedor.ftw.ui.SettingsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import standin.compose.ComposeSemantics;

/** A spend filed from the overlay shows as today's spend on the home and as spent on the Finance page. */
@RunWith(RobolectricTestRunner.class)
public class SpendShownTest {
    @Test
    public void filedSpendShowsOnHomeAndFinancePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartMain.startWorkManager();
        ShadowSettings.setCanDrawOverlays(true);
        // What the drawer stores for "spent 345 taxi", then the overlay files it under Transport.
        new TaskRunner(app).save(TransactionParser.parseManualEntry("spent 345 taxi", System.currentTimeMillis()));
        // Built without an intent; the card it shows is the spend just saved to the pending list.
        MoneyLogOverlayService overlay = Robolectric.buildService(MoneyLogOverlayService.class).create().startCommand(0, 1).get();
        for (int i = 0; i < 200 && overlay.rootView == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        MoneyLogOverlayTest.find(overlay.rootView, "Transport").performClick();
        MoneyLogOverlayTest.find(overlay.rootView, "Save").performClick();

        // Onboarding is marked complete, so MainActivity is built past it.
        new AppSettings(app).setOnboardingComplete(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = settle(home, "345");
        // Any text starting "Spent " that contains 345 passes, so the exact number format is left
        // open.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Spent ") && t.contains("345")));

        // An income of 1000, so the month's snapshot shows its figures.
        AppSettings prefs = new AppSettings(app);
        // The income preference is stored as a long holding the double's raw bits, so 1000.0 is
        // written that way under the key AppSettings exposes.
        prefs.prefs.edit().putLong(prefs.keyIncome, Double.doubleToRawLongBits(1000.0)).apply();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeSemantics.click(settings, "Finance");
        texts = settle(settings, "345");
        int spent = texts.indexOf("Spent");
        // The three texts from "Spent" onward must include 345, so the figure may follow the label
        // as a separate text; subList throws if fewer than three texts follow.
        assertTrue(texts.toString(), spent >= 0 && texts.subList(spent, spent + 3).toString().contains("345"));

        // The Spents panel (the spending screen) lists this week's spends.
        ComposeSemantics.click(settings, "Spents");
        texts = settle(settings, "Transport");
        assertTrue(texts.toString(), texts.contains("Transport"));
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 50 ms each time, and returns the
     * last snapshot whether or not expected appeared, so the caller's assertion prints what was
     * seen. The match is a substring test on the list's string form.
     */
    private static List<String> settle(Object root, String expected) throws InterruptedException {
        List<String> texts = ComposeSemantics.texts(root);
        for (int i = 0; i < 200 && !texts.toString().contains(expected); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            texts = ComposeSemantics.texts(root);
        }
        return texts;
    }
}
