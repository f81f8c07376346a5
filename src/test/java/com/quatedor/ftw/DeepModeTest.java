/*
 * Checks that deep mode switches on and off through drawer commands, and what each switch changes:
 * the stored flag, the Do Not Disturb interruption filter and a posted notification. runCommand
 * opens the drawer from the home, types a query, waits through DrawerSearchTest.settle until the
 * command is listed, then presses it. The test runs it twice on one home activity, enable before
 * disable, so the second run acts on the state the first one left.
 */
package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import app.model.AppSettings;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.compose.ComposeSemantics;

/** Deep mode starts from the drawer's "Enable deep mode" command and ends from "Disable deep mode". */
@RunWith(RobolectricTestRunner.class)
public class DeepModeTest {
    /**
     * Presses "All apps" on an already built home, so each call starts from the home rather than
     * from an open drawer.
     */
    static void runCommand(MainActivity home, String query, String command) throws InterruptedException {
        ComposeSemantics.click(home, "All apps");
        // Idles the main looper so the drawer and its search field are composed before the query
        // is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ComposeSemantics.type(home, "", query);
        List<String> texts = DrawerSearchTest.settle(home, command);
        assertTrue(texts.toString(), texts.contains(command));
        ComposeSemantics.click(home, command);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void deepModeStartsAndEndsFromTheDrawer() throws Exception {
        StartMain.startWorkManager();
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The user has granted Do Not Disturb access.
        shadowOf(nm).setNotificationPolicyAccessGranted(true);
        // With onboarding marked done, the home opens instead of onboarding, and the home is where
        // "All apps" is shown.
        new AppSettings(app).setOnboardingComplete(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SharedPreferences prefs = app.getSharedPreferences("com.example.ftw", Context.MODE_PRIVATE);

        runCommand(home, "deep mode", "Enable deep mode");
        // Each flag read uses the default opposite to the expected value, so a missing key fails
        // the check.
        assertTrue(prefs.getBoolean("DEEP_MODE_ACTIVE", false));
        assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, nm.getCurrentInterruptionFilter());
        // Only the notification with this id is checked; it is present while deep mode is on, and
        // absent again after it ends.
        assertNotNull(shadowOf(nm).getNotification(57065));

        runCommand(home, "disable deep mode", "Disable deep mode");
        assertFalse(prefs.getBoolean("DEEP_MODE_ACTIVE", true));
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, nm.getCurrentInterruptionFilter());
        assertNull(shadowOf(nm).getNotification(57065));
    }
}
