/*
 * Checks that contact, time zone, settings-screen, sum and currency queries typed in the drawer
 * show their results, and that a press on each starts a call, opens Settings or copies to the
 * clipboard. openDrawer builds the home with onboarding done and opens the drawer. typeUntilShown
 * builds on it and retypes the query while a result is late. clip reads back what a press copied.
 * The contact test also reads the ranker's transitions table, where picking an app right after the
 * contact leaves a count of one.
 */
package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;

import app.model.AppSettings;
import com.quatedor.ftw.ranker.RankerDatabase;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.compose.ComposeSemantics;

/** Contacts and time zones typed in the drawer show their results, and a press on each kind acts. */
@RunWith(RobolectricTestRunner.class)
public class DrawerResultsTest {

    /** The device's contacts provider, with one phone row. */
    public static class Contacts extends ContentProvider {
        /**
         * Every query gets the same single row, whatever the uri, selection or arguments. The
         * row's four values fill the projection's columns in order, so MatrixCursor.addRow throws
         * if the caller asks for a different number of columns.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1L, "Margot Lindqvist", "+1 555-0134", null});
            return cursor;
        }
        /**
         * Writes and the type lookup do nothing; only query is used here.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Opens the drawer from the home and types query, again while the result isn't shown (contacts load in the background). */
    static MainActivity typeUntilShown(String query, String expected) throws InterruptedException {
        MainActivity activity = openDrawer();
        // At most ten tries. The check runs on the whole list's text, so the expected words count
        // when they appear inside any shown entry.
        for (int i = 0; i < 10 && !ComposeSemantics.texts(activity).toString().contains(expected); i++) {
            // Clearing the field first means the query typed next is a fresh change to the field.
            ComposeSemantics.type(activity, "", "");
            ComposeSemantics.type(activity, "", query);
            DrawerSearchTest.settle(activity, expected);
        }
        return activity;
    }

    /** Opens the home (onboarding done), then the drawer from its "All apps". */
    static MainActivity openDrawer() {
        StartMain.startWorkManager();
        // Without this the home would open on onboarding and have no "All apps" to press.
        new AppSettings(RuntimeEnvironment.getApplication()).setOnboardingComplete(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeSemantics.click(activity, "All apps");
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String clip() {
        // The first item of the primary clip. It is only called after a press that copies.
        return ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService("clipboard")).getPrimaryClip()
                .getItemAt(0).getText().toString();
    }

    @Test
    @Config(shadows = DrawerAppSearchTest.DeclaredLabel.class)
    public void contactNameShowsTheContactAndPressingItCalls() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both permissions are granted, so the contacts search runs and the press can place a call
        // directly.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE);
        // Puts Contacts under the contacts authority, so the app's contact queries reach that one
        // row.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        AssistantVoiceTest.addApp(app, "org.example.notes", "org.example.notes.NotesActivity", "Field Notes");

        MainActivity activity = typeUntilShown("margot", "Margot Lindqvist");
        List<String> texts = ComposeSemantics.texts(activity);
        // A contact result shows the name and the number joined by a space.
        assertTrue(texts.toString(), texts.contains("Margot Lindqvist +1 555-0134"));

        ComposeSemantics.click(activity, "Margot Lindqvist +1 555-0134");
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The tel: uri keeps the number exactly as stored, with its plus and spaces.
        assertEquals("tel:+1 555-0134", call.getData().toString());

        // An app picked next in the same drawer trains the ranker on the step from the contact.
        ComposeSemantics.type(activity, "", "field notes");
        DrawerRankingTest.until(activity, t -> t.contains("Field Notes"));
        ComposeSemantics.click(activity, "Field Notes");
        shadowOf(Looper.getMainLooper()).idle();
        int count = 0;
        // Polls up to 100 times at 100 ms, about ten seconds, because the transition is written in
        // the background. The count stays 0 while no row exists.
        for (int i = 0; i < 100 && count == 0; i++) {
            Thread.sleep(100);
            try (Cursor row = RankerDatabase.instance(app).getOpenHelper().getReadableDatabase().query(
                    "SELECT count FROM transitions WHERE previousItem = ? AND nextItem = ?",
                    new Object[] {"contact:+1 555-0134", "app:org.example.notes"})) {
                count = row.moveToFirst() ? row.getInt(0) : 0;
            }
        }
        assertEquals(1, count);
    }

    @Test
    public void timeZoneQueryShowsTheTimeAndPressingItCopiesIt() throws Exception {
        MainActivity activity = typeUntilShown("9 pst to ist", "IST");
        List<String> texts = ComposeSemantics.texts(activity);
        // PST is UTC−8 and IST is UTC+5:30, 13.5 hours apart, so 9:00 AM plus 13:30 gives 10:30
        // PM.
        assertTrue(texts.toString(), texts.contains("9:00 AM PST \u2192 10:30 PM IST"));

        ComposeSemantics.click(activity, "9:00 AM PST \u2192 10:30 PM IST");
        // The whole shown line is copied, not just the converted time.
        assertEquals("9:00 AM PST \u2192 10:30 PM IST", clip());
    }

    @Test
    public void settingsScreenTypedOpensIt() throws Exception {
        MainActivity activity = typeUntilShown("bluetooth", "Bluetooth");
        ComposeSemantics.click(activity, "Bluetooth");
        assertEquals(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void sumAndConversionPressedAreCopied() throws Exception {
        // Multiplication goes first: 3*4 = 12, plus 2 gives 14.
        MainActivity activity = typeUntilShown("2+3*4", "= 14");
        ComposeSemantics.click(activity, "2+3*4 = 14");
        // Unlike the time zone result, only the value is copied, without the expression.
        assertEquals("14", clip());

        ComposeSemantics.type(activity, "", "100 usd to eur");
        DrawerSearchTest.settle(activity, "EUR");
        // With no network the built-in rate of 0.92 per dollar gives 100 × 0.92 = 92.0000.
        ComposeSemantics.click(activity, "92.0000 EUR");
        // Only "92" is required, so the copied text may be formatted differently from the shown
        // one.
        assertTrue(clip(), clip().contains("92"));
    }
}
