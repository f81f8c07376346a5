package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Process;
import android.view.accessibility.AccessibilityEvent;

import app.evvibex.ui.PauseStore;
import app.model.AppInfo;
import app.model.AppSettings;
import app.settings.PackagePauseAction;
import com.quatedor.ftw.evvibex.PausedAppActivity;
import com.quatedor.ftw.helper.MyAccessibilityService;
import com.quatedor.ftw.ui.SettingsActivity;
import app.launcher.search.SearchScreenKt;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import runtime.ComposeUpdater;
import runtime.Flow;
import runtime.Marker;
import standin.compose.ComposeSemantics;

/**
 * Opening a paused app from the home starts its wait; once the set minutes have passed it
 * opens for the set time, and the accessibility service covers it again when that time is over.
 * The app's clock reads are Robolectric's clock (its packages instrumented), so the test moves time on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.LaunchingLauncherApps.class,
        instrumentedPackages = {"app.evvibex", "app.main", "com.quatedor.ftw.evvibex", "com.quatedor.ftw.helper", "app.settings"})
public class PauseWaitTest {
    /** The paused screen among the activities started since the last look, or null. */
    static Intent pausedScreenStarted(Application app) {
        // Each read removes an intent from the queue: starts that don't match are dropped, and
        // those after the first match stay queued.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(PausedAppActivity.class.getName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void afterTheWaitThePausedAppOpensForTheSetTime() {
        StartMain.startWorkManager();
        Application app = RuntimeEnvironment.getApplication();
        ComponentName game = new ComponentName("com.example.game", "com.example.game.GameActivity");
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // The MAIN/LAUNCHER filter makes Game resolve as a launchable app for the home.
        packages.addActivityIfNotPresent(game);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(game, launcher);
        AppSettings settings = new AppSettings(app);
        settings.setOnboardingComplete(true);
        // Slot 1 puts Game on the home, so a "Game" label is there to click.
        settings.setSlot1Label("Game");
        settings.setSlot1Package(game.getPackageName());
        settings.setSlot1Activity(game.getClassName());
        settings.setSlot1User(Process.myUserHandle().toString());
        PauseStore store = new PauseStore(app);
        new PackagePauseAction(false, store, new AppInfo("Game", null, game.getPackageName(), null, false,
                Process.myUserHandle()), null,
                (Flow) ComposeUpdater.mutableStateOf(store.getPackages(), Marker.structuralEquality),
                ComposeUpdater.mutableLongStateOf(0L)).invoke();

        // Clears the starts made while choosing Game for pausing, so later reads see only what the
        // clicks start.
        shadowOf(app).clearNextStartedActivities();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Opening it from the home shows the paused screen, which starts the wait (10 minutes by default).
        shadowOf(app).clearNextStartedActivities();
        ComposeSemantics.click(home, "Game");
        Intent paused = pausedScreenStarted(app);
        // Robolectric does not run started activities, so the paused screen is built from the
        // captured intent.
        PausedAppActivity screen = Robolectric.buildActivity(PausedAppActivity.class, paused).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The countdown reads mm:ss, 10:00 for a 10-minute wait.
        assertTrue(ComposeSemantics.texts(screen).toString(), ComposeSemantics.texts(screen).contains("Opens in 10:00"));

        // One second past the 10 minutes. idleFor moves the clock on and runs what fell due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10).plusSeconds(1));
        assertTrue(ComposeSemantics.texts(screen).toString(), ComposeSemantics.texts(screen).contains("Open"));
        // The wait is over: the home opens the app itself for the open time (15 minutes by default).
        shadowOf(app).clearNextStartedActivities();
        ComposeSemantics.click(home, "Game");
        // This time the started activity is the game itself, not the paused screen.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(game, opened.getComponent());

        MyAccessibilityService service = Robolectric.setupService(MyAccessibilityService.class);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(game.getPackageName());
        service.onAccessibilityEvent(event);
        // Within the open time, the service does not cover the app.
        assertNull(pausedScreenStarted(app));

        // When the open time is over, the service covers the app again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15).plusSeconds(1));
        Intent again = pausedScreenStarted(app);
        assertEquals(game.getPackageName(), again.getStringExtra("package"));
    }

    @Test
    public void shorterWaitChosenWhileAppWaitsStaysPending() throws Exception {
        StartMain.startWorkManager();
        Application app = RuntimeEnvironment.getApplication();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeSemantics.click(settings, "System");
        shadowOf(Looper.getMainLooper()).idle();
        ComposeSemantics.click(settings, "Paused apps");
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing waits yet: 10 -> 15 -> 30 -> 60 minutes apply at once.
        for (int i = 0; i < 3; i++) ComposeSemantics.click(settings, "Wait");
        shadowOf(Looper.getMainLooper()).idle();

        // Game is chosen for pausing (what its row in the list does), then opened, which starts its wait.
        PauseStore store = new PauseStore(app);
        new PackagePauseAction(false, store, new AppInfo("Game", null, "com.example.game", null, false,
                Process.myUserHandle()), null,
                (Flow) ComposeUpdater.mutableStateOf(store.getPackages(), Marker.structuralEquality),
                ComposeUpdater.mutableLongStateOf(0L)).invoke();
        Robolectric.buildActivity(PausedAppActivity.class,
                SearchScreenKt.createPausedAppIntent(app, "com.example.game", "Game", null, false)).setup();
        // The next option after 60 is 1 minute, shorter while Game waits: it stays pending.
        ComposeSemantics.click(settings, "Wait");
        shadowOf(Looper.getMainLooper()).idle();
        // The label shows the current wait and the pending one.
        assertTrue(ComposeSemantics.texts(settings).toString(), ComposeSemantics.texts(settings).contains("60 min, then 1"));
        // The stored wait stays at 60 while the shorter one is pending.
        assertEquals(60, store.prefs.getInt("wait_minutes", 0));

        // One full current wait later the shorter wait takes effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(60).plusSeconds(1));
        assertTrue(ComposeSemantics.texts(settings).toString(), ComposeSemantics.texts(settings).contains("1 min"));
        assertEquals(1, store.prefs.getInt("wait_minutes", 0));
    }
}
