package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.LauncherActivityInfo;
import android.database.Cursor;
import android.os.Looper;

import app.actions.DeeplinkCache;
import app.config.AppConfigStore;
import app.model.AppSettings;
import com.quatedor.ftw.ranker.RankerDatabase;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import standin.compose.ComposeSemantics;

/**
 * An installed app's name typed in the drawer shows the app. A class of its own, so its JVM indexes
 * the apps it installs (the app index lives as long as the app's process).
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerAppSearchTest {
    /**
     * Android trims a launcher label's characters that its font draws nothing for; Robolectric's
     * Paint has no glyphs, so every label would be trimmed away. This gives the label as declared.
     */
    @Implements(LauncherActivityInfo.class)
    public static class DeclaredLabel {
        /**
         * The LauncherActivityInfo this shadow stands for; its ActivityInfo still carries the
         * label the package manager was given.
         */
        @RealObject LauncherActivityInfo real;

        @Implementation
        protected CharSequence getLabel() {
            // loadLabel asks the package manager for the declared label ("Field Notes" here), so
            // no glyph check runs and nothing is trimmed.
            return real.getActivityInfo().loadLabel(RuntimeEnvironment.getApplication().getPackageManager());
        }
    }

    /** The app's aliases as rows of the ranker's database. */
    static int aliasRows(String packageName) {
        try (Cursor row = RankerDatabase.instance(RuntimeEnvironment.getApplication()).getOpenHelper().getReadableDatabase()
                .query("SELECT count(*) FROM app_aliases WHERE packageName = ?", new Object[] {packageName})) {
            // A count(*) query always yields one row; -1 would mean an empty cursor, which no wait
            // below accepts.
            return row.moveToFirst() ? row.getInt(0) : -1;
        }
    }

    /**
     * The app's name typed in the drawer shows it; a long press opens its row of actions, each of
     * which acts on the app (aliases added and removed reach the ranker's database).
     */
    @Test
    @Config(shadows = {DeclaredLabel.class, DrawerRankingTest.StartingLauncherApps.class})
    public void appNameTypedInDrawerShowsTheAppAndItsActions() throws Exception {
        // An installed app as the launcher service and the package manager list it.
        Application app = RuntimeEnvironment.getApplication();
        ComponentName notes = new ComponentName("org.example.notes", "org.example.notes.NotesActivity");
        String pkg = notes.getPackageName();
        AssistantVoiceTest.addApp(app, pkg, notes.getClassName(), "Field Notes");
        // The package manager must resolve the component as a launcher activity too, not only have
        // the launcher service list it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(notes);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(notes, launcher);
        AppSettings settings = new AppSettings(app);

        MainActivity activity = DrawerResultsTest.openDrawer();
        // The start has brought config.json in line with the settings (then it listens for changes).
        Waits.waitFor(() -> AppConfigStore.listener != null);
        Waits.startSettled();
        // The lower-case query still finds the mixed-case label.
        ComposeSemantics.type(activity, "", "field notes");
        List<String> texts = DrawerSearchTest.settle(activity, "Field Notes");
        assertTrue(texts.toString(), texts.contains("Field Notes"));

        ComposeSemantics.longClick(activity, "Field Notes");
        texts = ComposeSemantics.texts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("UNINSTALL", "RENAME", "ALIAS", "INFO", "CLOSE")));
        ComposeSemantics.click(activity, "CLOSE");
        // CLOSE dismisses the row: its UNINSTALL action is gone.
        assertFalse(ComposeSemantics.texts(activity).contains("UNINSTALL"));

        ComposeSemantics.longClick(activity, "Field Notes");
        ComposeSemantics.click(activity, "UNINSTALL");
        // Uninstalling is handed to the system as ACTION_DELETE on a package: URI; the test checks
        // only the intent, and the app stays installed.
        Intent uninstall = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + pkg, uninstall.getDataString());

        // Aliases typed comma-separated are added; a tap on a shown alias removes it.
        ComposeSemantics.click(activity, "ALIAS");
        ComposeSemantics.type(activity, "", "maps, atlas");
        ComposeSemantics.click(activity, "Save");
        // Aliases are written in the background; "maps, atlas" gives two rows, split at the comma
        // with the space dropped.
        Waits.waitFor(() -> aliasRows(pkg) == 2);
        // The row of actions is opened afresh for each alias that is removed.
        for (String alias : List.of("maps", "atlas")) {
            ComposeSemantics.longClick(activity, "Field Notes");
            ComposeSemantics.click(activity, "ALIAS");
            ComposeSemantics.click(activity, alias);
        }
        Waits.waitFor(() -> aliasRows(pkg) == 0);

        // INFO opens the app's details in Settings.
        ComposeSemantics.longClick(activity, "Field Notes");
        ComposeSemantics.click(activity, "INFO");
        // The start is posted to the main looper; idling lets it reach the shadow's list of
        // started activities.
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + pkg, details.getDataString());

        // It closed the drawer; the drawer opens again from the home.
        ComposeSemantics.click(activity, "All apps");
        shadowOf(Looper.getMainLooper()).idle();
        ComposeSemantics.type(activity, "", "field notes");
        DrawerSearchTest.settle(activity, "Field Notes");

        // A blank name is refused; a name is stored trimmed.
        ComposeSemantics.longClick(activity, "Field Notes");
        ComposeSemantics.click(activity, "RENAME");
        ComposeSemantics.type(activity, "", "   ");
        ComposeSemantics.click(activity, "Save");
        // A blank name closes nothing into the settings: no name is stored under the package name.
        assertFalse(ComposeSemantics.texts(activity).contains("UNINSTALL"));
        assertFalse(settings.sharedPreferences.contains(pkg));
        ComposeSemantics.longClick(activity, "Field Notes");
        ComposeSemantics.click(activity, "RENAME");
        ComposeSemantics.type(activity, "", " Tide ");
        ComposeSemantics.click(activity, "Save");
        // The custom name is kept in the settings' preferences, keyed by package name.
        assertEquals("Tide", settings.sharedPreferences.getString(pkg, null));

        // The next start reads the aliases back from the ranker's database: there are none.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, aliasRows(pkg));
        assertTrue(DeeplinkCache.getDeeplinks(pkg).isEmpty());
    }
}
