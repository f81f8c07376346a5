/*
 * Builds the onboarding screen, presses START, and checks that it finishes, starts MainActivity
 * and stores onboarding as complete. The started intent is then used to build MainActivity. With
 * the flag now set, the home stays open and shows its "All apps" entry.
 */
package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.model.AppSettings;
import com.quatedor.ftw.onboarding.OnboardingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.compose.ComposeSemantics;

/** First launch: onboarding's START records onboarding as done and opens the home. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Test
    public void startFinishesOnboardingAndOpensTheHome() {
        StartMain.startWorkManager();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class);
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Checked straight after the click, with no looper idle, so finishing and starting the
        // home happen inside the click itself.
        ComposeSemantics.click(activity, "START");

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
        // The default is false, so this passes only if START wrote true.
        assertTrue(settings.prefs.getBoolean(settings.onboardingCompleteKey, false));
        // The home now opens instead of handing back to onboarding.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        assertTrue(ComposeSemantics.texts(main).contains("All apps"));
    }
}
