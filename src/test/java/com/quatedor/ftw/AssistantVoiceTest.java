/*
 * Follows the voice path from the recognizer's setup to an app launch. The model's reply is fixed
 * to one open_app call, an app is added to the LauncherApps shadow, the contacts provider is
 * registered and AssistantActivity is built. Once its biasing list holds both the app label and a
 * contact name, listening starts and the recognizer intent must carry those strings. A results
 * bundle saying "open field notes" must then end with the app's launcher activity started. @Config
 * installs two shadows: a label shadow from DrawerAppSearchTest, and StartsMainActivity, which
 * turns startMainActivity into a recorded startActivity.
 */
package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.provider.ContactsContract;
import android.speech.RecognitionSupport;
import android.speech.SpeechRecognizer;
import com.quatedor.ftw.assistant.AssistantActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import standin.services.OpenAiStandIn;

/**
 * The recognizer is handed the apps' and contacts' names as biasing strings; "open <an app>" spoken to the assistant
 * (the recognizer's results bundle) makes the model's open_app launch that app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DrawerAppSearchTest.DeclaredLabel.class, AssistantVoiceTest.StartsMainActivity.class})
public class AssistantVoiceTest {
    /** What the launcher service does for startMainActivity: starts the app's launcher activity. */
    @Implements(LauncherApps.class)
    public static class StartsMainActivity extends org.robolectric.shadows.ShadowLauncherApps {
        /**
         * Replaces LauncherApps.startMainActivity so that a launch by component lands in the
         * application's started-activity queue, where the test reads it; the user, bounds and
         * options are ignored.
         */
        @Implementation
        protected void startMainActivity(ComponentName component, UserHandle user, Rect bounds, Bundle opts) {
            // FLAG_ACTIVITY_NEW_TASK is required when an activity is started from an Application
            // context rather than from an activity.
            RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER).setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    private OpenAiStandIn openAi;

    @After
    public void stop() {
        // openAi is still null if the test failed before OpenAiStandIn.start() returned.
        if (openAi != null) openAi.stop();
    }

    @Test
    public void spokenOpenLaunchesTheApp() throws Exception {
        // The model answers with one open_app call for "Field Notes".
        openAi = OpenAiStandIn.start();
        // The reply ignores what was said, so any utterance yields the same open_app call with no
        // profile.
        openAi.calls.put("open_app", said -> "{\"query\":\"Field Notes\",\"profile\":null}");

        Application app = RuntimeEnvironment.getApplication();
        // The assistant ready with a speech service on the device, and the installed app as the launcher service lists it.
        AssistantTurns.assistantReady(app);
        // Added before the activity is built, so the label can be among the names the activity
        // gathers.
        addApp(app, "org.example.notes", "org.example.notes.NotesActivity", "Field Notes");
        Robolectric.setupContentProvider(AssistantTurns.Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS");

        AssistantActivity assistant = Robolectric.buildActivity(AssistantActivity.class).setup().windowFocusChanged(true).get();
        // Waits for the names gathered in the background before listening starts, because the
        // recognizer intent checked below is built when listening begins.
        Waits.waitFor(() -> assistant.biasingStrings.containsAll(Arrays.asList("Field Notes", "Ada Lovelace")));
        assistant.startListening(false);
        // Reports the default locale as installed on the device, so the recognizer's support check
        // lets listening go ahead.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerSupportResult(new RecognitionSupport.Builder()
                .setInstalledOnDeviceLanguages(Collections.singletonList(Locale.getDefault().toLanguageTag())).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent()
                .getStringArrayListExtra("android.speech.extra.BIASING_STRINGS").containsAll(Arrays.asList("Field Notes", "Ada Lovelace")));
        Bundle results = new Bundle();
        // The lowercase words reach the model, but the launched app comes from the fixed open_app
        // reply, not from matching this text.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("open field notes")));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);

        Intent started = null;
        // Polls up to 200 times, 50 ms apart, because the model reply and the launch complete on
        // other threads.
        for (int i = 0; i < 200 && started == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
            if (started == null) Thread.sleep(50);
        }
        assertEquals(new ComponentName("org.example.notes", "org.example.notes.NotesActivity"), started.getComponent());
    }

    // Builds a LauncherActivityInfo as the platform does, through the hidden
    // LauncherActivityInfoInternal and IncrementalStatesInfo constructors called by reflection,
    // because LauncherActivityInfo has no public constructor.
    static void addApp(Context app, String pkg, String activity, String label) throws Exception {
        ActivityInfo info = new ActivityInfo();
        info.packageName = pkg;
        info.name = activity;
        // ComponentInfo.loadLabel returns nonLocalizedLabel when it is set, so the label needs no
        // resources.
        info.nonLocalizedLabel = label;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        UserHandle user = Process.myUserHandle();
        Class<?> internalClass = Class.forName("android.content.pm.LauncherActivityInfoInternal");
        Class<?> statesClass = Class.forName("android.content.pm.IncrementalStatesInfo");
        // The false flag and the 1f progress describe an app that is not still being installed.
        Object states = ReflectionHelpers.callConstructor(statesClass, ClassParameter.from(boolean.class, false),
                ClassParameter.from(float.class, 1f), ClassParameter.from(long.class, 0L));
        Object internal = ReflectionHelpers.callConstructor(internalClass, ClassParameter.from(ActivityInfo.class, info),
                ClassParameter.from(statesClass, states), ClassParameter.from(UserHandle.class, user));
        LauncherActivityInfo activityInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, app), ClassParameter.from(internalClass, internal));
        // ShadowLauncherApps returns added activities from getActivityList for this user, which is
        // how the assistant finds the app.
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(user, activityInfo);
    }
}
