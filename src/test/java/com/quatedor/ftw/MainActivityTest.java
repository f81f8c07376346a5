package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.provider.AlarmClock;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.UserHandle;

import app.chat.history.ChatHistoryRepo;
import app.chat.history.FileEntry;
import app.config.BudgetSyncCheck;
import app.launcher.tips.LauncherTips;
import app.model.AppSettings;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import com.quatedor.ftw.onboarding.OnboardingActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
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
            // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK, or Android
            // throws.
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

        // The hand-off to onboarding is the first activity the home starts.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The activity was only created, so it is destroyed here to end its lifecycle.
        controller.destroy();
    }

    @Test
    @Config(shadows = DrawerAppSearchTest.DeclaredLabel.class)
    public void appPickedForASlotShowsOnTheHomeAndATapLaunchesIt() throws Exception {
        StartMain.startWorkManager();
        Application app = RuntimeEnvironment.getApplication();
        ComponentName notes = new ComponentName("org.example.notes", "org.example.notes.NotesActivity");
        AssistantVoiceTest.addApp(app, notes.getPackageName(), notes.getClassName(), "Notes");
        AppSettings settings = new AppSettings(app);
        // Without this, the home hands off to onboarding and finishes, as the test above shows.
        settings.setOnboardingComplete(true);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first launch has been handled once, and the first home opened no monthly report
        // (one is due only from the report alarm's time, 09:00 on the 1st).
        assertFalse(settings.preferences.getBoolean(settings.firstLaunchKey, true));
        Calendar now = Calendar.getInstance();
        boolean reportDue = now.get(Calendar.DAY_OF_MONTH) == 1 && now.get(Calendar.HOUR_OF_DAY) >= 9;
        // Drains every started activity. Each one is allowed to be a markdown report only when one
        // is due, so on other days none may be.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertEquals(started.toString(), reportDue, "text/markdown".equals(started.getType()));
        }

        // A long press on an empty slot opens the drawer to pick its app; the pick goes back home.
        ComposeSemantics.longClick(activity, "Long press to set an app");
        // Its empty search field asks for an app.
        assertTrue(DrawerRankingTest.until(activity, t -> t.contains("Notes")).contains("Please select an app"));
        ComposeSemantics.click(activity, "Notes");
        // "All apps" shows only on the home, so waiting for it waits for the way back from the
        // drawer.
        List<String> home = DrawerRankingTest.until(activity, t -> t.contains("All apps"));
        assertTrue(home.toString(), home.contains("Notes") && home.contains("All apps"));
        // Slot 1 is the empty slot that was long-pressed.
        assertEquals("org.example.notes", settings.getSlotPackage(1));

        ComposeSemantics.click(activity, "Notes");
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(notes, launched.getComponent());
        assertEquals(Intent.ACTION_MAIN, launched.getAction());
        // Each launch from the home counts once under OPEN_COUNT_ plus the package name.
        assertEquals(1, settings.prefs.getInt("OPEN_COUNT_" + notes.getPackageName(), 0));

        // A tap on the clock opens the alarms screen, or the clock app chosen in settings; on the date, the calendar.
        List<String> texts = ComposeSemantics.texts(activity);
        // The date as the home shows it, in the default locale. The clock's time is the text just
        // before it on screen.
        String date = new SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(new Date());
        String time = texts.get(texts.indexOf(date) - 1);
        ComposeSemantics.click(activity, time);
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(app).getNextStartedActivity().getAction());
        // The clock app is stored as a package plus an activity class name.
        settings.prefs.edit().putString(settings.clockKey, notes.getPackageName()).putString(settings.clockTitleKey, notes.getClassName()).apply();
        ComposeSemantics.click(activity, time);
        assertEquals(notes, shadowOf(app).getNextStartedActivity().getComponent());
        ComposeSemantics.click(activity, date);
        assertEquals("content://com.android.calendar/time", shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** While the home is shown, a battery change or a time tick rebuilds its glance bar (TimeChangeReceiverEffect), with no resume. */
    @Test
    public void glanceBarFollowsBroadcastsWhileTheHomeIsShown() throws Exception {
        StartMain.startWorkManager();
        Application app = RuntimeEnvironment.getApplication();
        new AppSettings(app).setOnboardingComplete(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The capacity changes only after the first read. The next check shows the home has not
        // picked it up by itself.
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 64);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ComposeSemantics.texts(activity).contains("64%"));
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        assertTrue(DrawerRankingTest.until(activity, t -> t.contains("64%")).contains("64%"));
        // This change arrives with only a time tick, so the tick alone must also rebuild the bar.
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 63);
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        assertTrue(DrawerRankingTest.until(activity, t -> t.contains("63%")).contains("63%"));
    }
    /** The home's resume (HomeResumeObserver) picks a tip at most once a day, between 06:00 and 20:00, and stores the day. */
    @Test
    public void resumePicksATipOnceADay() {
        // The default zone is JVM-wide and is restored in finally so later tests are unaffected.
        // The new offset is 12 minus the UTC hour; at 15:00 UTC that is UTC−3, where it is 12:xx.
        // UTC hours 0 to 23 give offsets +12 to −11, all valid. Noon lies inside the 06:00–20:00
        // window.
        TimeZone zone = TimeZone.getDefault();
        // A time zone in which it is now noon.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - Instant.now().atZone(ZoneOffset.UTC).getHour())));
        try {
            StartMain.startWorkManager();
            AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
            settings.setOnboardingComplete(true);
            ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            String first = LauncherTips.tips.get(0).title;
            String second = LauncherTips.tips.get(1).title;
            assertTrue(ComposeSemantics.texts(home.get()).toString(), ComposeSemantics.texts(home.get()).contains(first));
            // The stored day is the day of the year in the zone set above.
            assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), settings.preferences.getInt(settings.tipDayKey, -1));

            // Another resume, and another launch, on the same day pick no tip again.
            settings.preferences.edit().putInt(settings.tipIndexKey, 1).apply();
            // The index now points at the second tip, so a second pick would show it; its absence
            // shows none was made.
            home.pause().resume();
            shadowOf(Looper.getMainLooper()).idle();
            List<String> texts = ComposeSemantics.texts(home.get());
            assertTrue(texts.toString(), texts.contains(first) && !texts.contains(second));
            // A full teardown and a new activity test a second launch on the same day, not only a
            // resume.
            home.pause().stop().destroy();
            MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ComposeSemantics.texts(again).contains(second));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** After the home has run (it writes budget.json), a saved chat is listed in the history, and budget.json is imported only once it changed. */
    @Test
    public void afterTheHomeSavedChatsAreListedAndTheBudgetIsImportedOnlyWhenChanged() throws Exception {
        StartMain.startWorkManager();
        Application app = RuntimeEnvironment.getApplication();
        new AppSettings(app).setOnboardingComplete(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        File budget = new File(app.getFilesDir(), "ftw/finance/budget.json");
        // Waits up to 200 × 50 ms, 10 s, for both budget.json and its stored modified time, so the
        // checks below compare against a recorded time.
        for (int i = 0; i < 200 && !(budget.exists() && new AppSettings(app).prefs.contains("BUDGET_FILE_LAST_MODIFIED")); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        File chat = new File(app.getFilesDir(), "ftw/ai/chat-1.json");
        chat.getParentFile().mkdirs();
        // The history's id is the file name without ".json".
        Files.write(chat.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        List<FileEntry> listed = new ChatHistoryRepo(app).listChatFiles();
        assertEquals(1, listed.size());
        assertEquals("chat-1", listed.get(0).id);

        // The suspend run is called from Java with the continuation runBlocking passes in. Its
        // result is false while budget.json is unchanged.
        assertEquals(false, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new BudgetSyncCheck(app).run(c)));
        // Moves the modified time 60 s ahead; setLastModified returns false if the file system
        // refuses it.
        assertTrue(budget.setLastModified(budget.lastModified() + 60_000L));
        assertEquals(true, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new BudgetSyncCheck(app).run(c)));
    }
}
