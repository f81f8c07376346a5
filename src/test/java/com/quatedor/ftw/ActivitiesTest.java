/*
 * Launches each activity under Robolectric from the intent Android would send it, then checks the
 * first thing it shows or does: a text in its Compose tree, a toast followed by finishing, or an
 * activity it starts. Each test builds an intent with intent() and passes it to resume(), which
 * brings the activity up to resumed and drains the main looper. The result is then checked with
 * assertShows or with Robolectric's records of toasts and started activities. startWorkManager
 * runs before every test, so each activity is created with WorkManager already started.
 */
package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.quatedor.ftw.assistant.AssistantActivity;
import com.quatedor.ftw.chatgpt.ChatGptActivity;
import com.quatedor.ftw.evvibex.PausedAppActivity;
import com.quatedor.ftw.finance.MoneyLogDirectoryPickerActivity;
import com.quatedor.ftw.helper.HealthPermissionActivity;
import com.quatedor.ftw.helper.HealthPrivacyPolicyActivity;
import com.quatedor.ftw.onboarding.OnboardingActivity;
import com.quatedor.ftw.ui.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standin.compose.ComposeSemantics;

/** The manifest's activities, created and resumed from their intents as Android starts them. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    /**
     * The explicit component, with the test Application as context, makes the intent resolve
     * straight to the given class without any intent filter having to match.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** Creates, starts and resumes the activity and lets its posted work (composition) run. */
    private static <T extends Activity> T resume(Class<T> cls, Intent intent) {
        // setup() drives the activity through create, start, postCreate, resume and visible in
        // that order; get() hands back the instance.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // The main looper stays paused until idled, so work posted during setup, such as the first
        // composition, runs only here; without it the text lookups would find an empty screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertShows(Activity activity, String text) {
        // The failure message is the list of texts actually found, so a miss shows what the screen
        // held instead.
        assertTrue(ComposeSemantics.texts(activity).toString(), ComposeSemantics.texts(activity).contains(text));
    }

    /**
     * JUnit runs this before each test method in the class.
     */
    @Before
    public void startWorkManager() {
        StartMain.startWorkManager();
    }

    @Test
    public void settingsActivityShowsTheSettingsList() {
        assertShows(resume(SettingsActivity.class, intent(SettingsActivity.class)), "Personalization");
    }

    @Test
    public void chatGptActivityAsksToEnableAiFirst() {
        assertShows(resume(ChatGptActivity.class, intent(ChatGptActivity.class)),
                "Enable AI from Settings to start a conversation");
    }

    @Test
    public void assistantActivityOffersToEnableTheAssistant() {
        // ACTION_ASSIST is the action the system uses to launch an assistant, so the activity
        // receives the intent it would get in use.
        Intent intent = intent(AssistantActivity.class).setAction(Intent.ACTION_ASSIST);
        assertShows(resume(AssistantActivity.class, intent), "Enable assistant");
    }

    @Test
    public void pausedAppActivityShowsTheAppsLabel() {
        // The screen is expected to show the label extra, "Notes", not the package name.
        Intent intent = intent(PausedAppActivity.class)
                .putExtra("package", "org.example.notes").putExtra("label", "Notes");
        assertShows(resume(PausedAppActivity.class, intent), "Notes");
    }

    @Test
    public void onboardingActivityShowsItsStartButton() {
        assertShows(resume(OnboardingActivity.class, intent(OnboardingActivity.class)), "START");
    }

    @Test
    public void healthPermissionActivityClosesWithoutHealthConnect() {
        // Robolectric publishes no Health Connect service: the activity says so and closes.
        Intent intent = intent(HealthPermissionActivity.class).setAction("androidx.health.ACTION_SHOW_PERMISSIONS_RATIONALE");
        // resume() idles the looper, so a toast posted during setup has been shown by the time it
        // is read below.
        HealthPermissionActivity activity = resume(HealthPermissionActivity.class, intent);
        assertEquals("Health Connect: unavailable on this device", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moneyLogDirectoryPickerActivityOpensTheFolderPicker() {
        MoneyLogDirectoryPickerActivity activity = resume(MoneyLogDirectoryPickerActivity.class, intent(MoneyLogDirectoryPickerActivity.class));
        // getNextStartedActivityForResult pops the oldest intent passed to startActivityForResult,
        // so this fails if the folder picker was not requested during setup or something else was
        // started for a result first.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void healthPrivacyPolicyActivityShowsThePolicyAndCloses() {
        // Action and category together form the intent the system sends to ask an app to explain
        // its health permission use.
        Intent intent = intent(HealthPrivacyPolicyActivity.class)
                .setAction("android.intent.action.VIEW_PERMISSION_USAGE")
                .addCategory("android.intent.category.HEALTH_PERMISSIONS");
        // Unlike the other tests, this one does not idle the looper after setup; the toast and the
        // finishing state are read straight after it.
        HealthPrivacyPolicyActivity activity = Robolectric.buildActivity(HealthPrivacyPolicyActivity.class, intent).setup().get();
        assertEquals("FTW reads only your daily step count from Health Connect.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
