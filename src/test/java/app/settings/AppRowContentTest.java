/*
 * Builds AppRowContent over a fixed list of AppInfo, composes each row by index inside AppTheme on
 * a bare ComponentActivity, then reads and clicks the semantics tree. In the default selection
 * mode every row starts On, and a press puts the package into the excluded set and calls onToggle
 * once. After AppSettings is switched to "selected" mode, a row starts Off and a press adds its
 * package to the selected set. The settings are a real AppSettings on the activity, so the
 * assertions read back what the press stored.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Process;

import androidx.activity.ComponentActivity;

import app.model.AppInfo;
import app.model.AppSettings;
import app.theme.AppTheme;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.compose.ComposeRoots;
import standin.compose.ComposeSemantics;
import standin.compose.ComposerImpl;

/**
 * The app-list rows of the settings (AppRowContent inside the app's theme): a row shows the app
 * and On/Off; pressing the row turns the app off and stores it in the excluded set.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRowContentTest {
    @Test
    public void pressingARowTurnsTheAppOffAndStoresIt() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AppSettings settings = new AppSettings(activity);
        List<AppInfo> apps = Arrays.asList(
                new AppInfo("Maps", null, "com.example.maps", "Main", false, Process.myUserHandle()),
                new AppInfo("Notes", null, "com.example.notes", "Main", false, Process.myUserHandle()));
        // A one-element array lets the lambda increment the count, since a lambda can only capture
        // effectively final locals.
        int[] changes = {0};
        g5.a_2 onToggle = () -> {
            changes[0]++;
            return Unit.INSTANCE;
        };
        AppRowContent rows = new AppRowContent(apps, settings, onToggle);
        // Rows are drawn in list order, so the texts come back as name then state for each app in
        // turn.
        Function2 list = (composer, changed) -> {
            for (int i = 0; i < apps.size(); i++) {
                rows.g(null, i, composer, 0);
            }
            return Unit.INSTANCE;
        };
        ComposeRoots.setContent(activity, (composer, changed) -> {
            ComposerImpl c = (ComposerImpl) composer;
            AppTheme.apply(true, U.f.b(1, list, c), c, 48);
            return Unit.INSTANCE;
        });
        // Both apps read On before any press, so the later Off can only come from the click.
        assertEquals(Arrays.asList("Maps", "On", "Notes", "On"), ComposeSemantics.texts(activity));

        ComposeSemantics.click(activity, "Maps");

        assertEquals(Arrays.asList("Maps", "Off", "Notes", "On"), ComposeSemantics.texts(activity));
        assertTrue(settings.getExcludedPackages().contains("com.example.maps"));
        // Exactly one callback for one press, and the other row keeps On, so the press touched
        // only its own row.
        assertEquals(1, changes[0]);
    }

    @Test
    public void inSelectedModeARowStartsOffAndPressingSelectsIt() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AppSettings settings = new AppSettings(activity);
        // The mode is set before the rows are built and composed, so the very first frame already
        // reads it.
        settings.setSelectionMode("selected");
        List<AppInfo> apps = Arrays.asList(
                new AppInfo("Maps", null, "com.example.maps", "Main", false, Process.myUserHandle()));
        AppRowContent rows = new AppRowContent(apps, settings, () -> Unit.INSTANCE);
        Function2 list = (composer, changed) -> rows.g(null, 0, composer, 0);
        ComposeRoots.setContent(activity, (composer, changed) -> {
            ComposerImpl c = (ComposerImpl) composer;
            AppTheme.apply(false, U.f.b(1, list, c), c, 48);
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList("Maps", "Off"), ComposeSemantics.texts(activity));

        // The press goes through the state text rather than the app name and still toggles the
        // row.
        ComposeSemantics.click(activity, "Off");

        assertEquals(Arrays.asList("Maps", "On"), ComposeSemantics.texts(activity));
        assertTrue(settings.getSelectedPackages().contains("com.example.maps"));
    }
}
