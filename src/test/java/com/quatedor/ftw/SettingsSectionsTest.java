/*
 * Drives the settings screen through Compose semantics the way a user reaches it. Each test calls
 * openSettings, which sets up WorkManager, marks onboarding done, builds the home, lets its start
 * settle and long-presses it to start SettingsActivity from the intent the home issued. Tests then
 * click sections and rows by their shown text, read a row's value with after, and check both the
 * screen and what AppSettings keeps in its preferences. collect gathers the EditText fields of a
 * platform dialog so they can be filled by position.
 */
package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import app.model.AppSettings;
import com.quatedor.ftw.ui.SettingsActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.compose.ComposeSemantics;

/** The settings sections that the first commit's bodies draw, reached from the home as a user does. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSectionsTest {

    /** The home, then a long press on it (on the glance bar's first item: the clock and date open their apps), which opens the settings. */
    static SettingsActivity openSettings() throws InterruptedException {
        // WorkManager is set up before any activity is built, because Robolectric creates no
        // content providers that would start it.
        StartMain.startWorkManager();
        // Without the stored onboarding flag, MainActivity hands over to onboarding instead of
        // showing the home.
        new AppSettings(RuntimeEnvironment.getApplication()).setOnboardingComplete(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pause keeps the home's background config check from later writing over settings the
        // test changes.
        Waits.startSettled();
        // Index 2 of the home's texts is taken as the glance bar's first item; if the home adds or
        // reorders texts before it, the long press lands on another node and no settings intent
        // follows.
        ComposeSemantics.longClick(home, ComposeSemantics.texts(home).get(2));
        // SettingsActivity is built from the exact intent the long press started, so it gets that
        // intent's extras.
        return Robolectric.buildActivity(SettingsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** The text shown right after label (a row's value). */
    public static String after(Object root, String label) {
        List<String> texts = ComposeSemantics.texts(root);
        // Takes the text after the first match of label; a missing label gives index -1, so the
        // first text is returned, and a label in last place throws IndexOutOfBoundsException.
        return texts.get(texts.indexOf(label) + 1);
    }

    @Test
    public void subscriptionAddedFromTheFinanceCardIsListedWithTheMonthlyTotal() throws Exception {
        SettingsActivity settings = openSettings();
        ComposeSemantics.click(settings, "Finance");
        ComposeSemantics.click(settings, "Subscriptions");
        assertTrue(ComposeSemantics.texts(settings).contains("No subscriptions yet"));
        ComposeSemantics.click(settings, "+ Add subscription");
        // The add button opens a platform AlertDialog outside Compose, so its fields are reached
        // through its view tree rather than by semantics text.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), fields);
        // Fields are filled in tree order: name first, then amount, the 499 that the monthly total
        // must then contain.
        fields.get(0).setText("Netflix");
        fields.get(1).setText("499");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's save reach the Compose list before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = ComposeSemantics.texts(settings);
        assertTrue(texts.toString(), texts.contains("Netflix"));
        // With a single subscription of 499 the total equals it; contains allows for formatting
        // around the number.
        assertTrue(texts.toString(), after(settings, "Monthly total").contains("499"));
    }

    @Test
    public void statusCardsShowAndACardSwitchedOffIsStored() throws Exception {
        SettingsActivity settings = openSettings();
        ComposeSemantics.click(settings, "Theme");
        ComposeSemantics.click(settings, "Home");
        List<String> texts = ComposeSemantics.texts(settings);
        assertTrue(texts.toString(), texts.containsAll(List.of("Battery", "Today's spend", "Next alarm", "Steps (Health Connect)")));
        // A click toggles the row: its value then reads Off, and getBoolean's default of true
        // means a missing key would also fail the check.
        ComposeSemantics.click(settings, "Battery");
        assertEquals("Off", after(settings, "Battery"));
        AppSettings stored = new AppSettings(RuntimeEnvironment.getApplication());
        assertFalse(stored.prefs.getBoolean(stored.keyGlanceShowBattery, true));
    }

    @Test
    public void appsOnHomePickedInTheHomeSectionIsStored() throws Exception {
        SettingsActivity settings = openSettings();
        ComposeSemantics.click(settings, "Theme");
        ComposeSemantics.click(settings, "Home");
        ComposeSemantics.click(settings, "Apps on home");
        ComposeSemantics.click(settings, "6");
        assertEquals("6", after(settings, "Apps on home"));
        AppSettings stored = new AppSettings(RuntimeEnvironment.getApplication());
        // The default of 4 makes the check pass only if 6 was actually written.
        assertEquals(6, stored.prefs.getInt(stored.keyHomeAppsNum, 4));
    }

    @Test
    public void searchPageHoldsTheAiRow() throws Exception {
        SettingsActivity settings = openSettings();
        ComposeSemantics.click(settings, "Search");
        ComposeSemantics.click(settings, "AI");
        assertTrue(ComposeSemantics.texts(settings).toString(), ComposeSemantics.texts(settings).containsAll(List.of("Habits", "Budget", "Deep Work")));
    }

    private static void collect(View view, List<EditText> out) {
        if (view instanceof EditText) out.add((EditText) view);
        // Depth-first walk that adds a view before its children, giving fields in layout order,
        // which the indexes 0 and 1 above rely on.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
