package com.quatedor.ftw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import app.model.AppSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.compose.ComposeSemantics;

/**
 * The README's start command: creates, starts and resumes MainActivity in Robolectric, as Android
 * does for the launcher's home: on a fresh install (which hands over to onboarding) and on a
 * second launch once onboarding is done (the first-launch flow, then the home), and prints what
 * its window and its home show. Run with {@code mvn -q test -Dtest=StartMain}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartMain {
    /**
     * What WorkManager's start-up provider does when Android starts the app (Robolectric creates no
     * content providers on its own): a WorkManager, in memory as its test helper makes it.
     */
    public static void startWorkManager() {
        Configuration configuration = new Configuration.Builder().build();
        // setDelegate replaces the process-wide instance, so each call leaves an empty in-memory
        // WorkManager; call it before anything asks WorkManager.getInstance.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(RuntimeEnvironment.getApplication(),
                configuration, new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
    }

    @Test
    public void start() throws Exception {
        startWorkManager();
        Class<? extends Activity> main;
        try {
            // Loaded by name rather than referenced, so this file compiles without the class and
            // the run just prints and returns.
            main = Class.forName("com.quatedor.ftw.MainActivity").asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("MainActivity is still on build/left-out.txt: nothing to start yet.");
            return;
        }
        // A fresh install: MainActivity hands over to onboarding in onCreate and finishes, and
        // Android destroys it without starting or resuming it.
        ActivityController<? extends Activity> fresh = Robolectric.buildActivity(main).create();
        // Only create() has run, so an activity started from onCreate is already recorded before
        // any start or resume.
        Activity first = fresh.get();
        Intent next = shadowOf(first).getNextStartedActivity();
        System.out.println("Fresh install: MainActivity created, "
                + (first.isFinishing() ? "finished" : "did not finish") + " and started "
                + (next == null ? "nothing" : next.getComponent().getShortClassName()) + ".");
        // As on a device, a finishing activity is destroyed and never started; only one that stays
        // is started, resumed and made visible.
        if (first.isFinishing()) {
            fresh.destroy();
        } else {
            fresh.start().resume().visible();
        }

        // The device's battery, which Robolectric leaves without a level.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(BatteryManager.class))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
        // What onboarding records when it is done.
        new AppSettings(RuntimeEnvironment.getApplication()).setOnboardingComplete(true);

        // A new activity stands for the second launch; setup() runs create, start, resume and
        // visible in order.
        Activity activity = Robolectric.buildActivity(main).setup().get();
        // Runs posted work so the window and home are filled in before they are printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Second launch: MainActivity resumed. Its window shows:");
        print(activity.getWindow().getDecorView(), "  ");
        System.out.println("Its home shows:");
        for (String text : ComposeSemantics.texts(activity)) System.out.println("  " + text);
    }

    static void print(View view, String indent) {
        // Hidden views and everything below them are skipped, so only what shows is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Views with empty text are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The indent is passed on unchanged, so the print is a flat list, not a nested tree.
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
