package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;

import app.model.AppSettings;
import com.quatedor.ftw.onboarding.OnboardingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.shadows.ShadowPackageManager;
import standin.compose.ComposeSemantics;

/** The launcher's home: onboarding on a fresh install, then the home, and a tap that launches an app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.LaunchingLauncherApps.class)
public class MainActivityTest {

    /**
     * On a device the launcher service starts the app's main activity for startMainActivity;
     * Robolectric leaves that call out, so this does what the service does.
     */
    @Implements(LauncherApps.class)
    public static class LaunchingLauncherApps extends ShadowLauncherApps {
        @Implementation
        protected void startMainActivity(ComponentName component, UserHandle user, Rect sourceBounds, Bundle opts) {
            RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_MAIN)
                    .addCategory(Intent.CATEGORY_LAUNCHER)
                    .setComponent(component)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED));
        }
    }

    @Test
    public void freshInstallOpensOnboarding() {
        StartMain.startWorkManager();
        // Android destroys an activity that finishes in onCreate without starting or resuming it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    @Test
    public void tapOnHomeAppLaunchesIt() {
        StartMain.startWorkManager();
        Application app = RuntimeEnvironment.getApplication();
        ComponentName notes = new ComponentName("org.example.notes", "org.example.notes.NotesActivity");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(notes);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(notes, launcher);

        AppSettings settings = new AppSettings(app);
        settings.setOnboardingComplete(true);
        // What the drawer stores when Notes is picked for the first home slot.
        settings.setSlot1Label("Notes");
        settings.setSlot1Package(notes.getPackageName());
        settings.setSlot1Activity(notes.getClassName());
        settings.setSlot1User(Process.myUserHandle().toString());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first launch has been handled once.
        assertFalse(settings.preferences.getBoolean(settings.firstLaunchKey, true));
        assertTrue(ComposeSemantics.texts(activity).toString(), ComposeSemantics.texts(activity).contains("Notes"));

        ComposeSemantics.click(activity, "Notes");

        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(notes, launched.getComponent());
        assertEquals(Intent.ACTION_MAIN, launched.getAction());
        assertEquals(1, settings.prefs.getInt("OPEN_COUNT_" + notes.getPackageName(), 0));
    }
}
