package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.Modifier;
import app.habits2.HabitsRegistry;
import app.model.AppSettings;
import com.quatedor.ftw.habits.HabitsDatabase;
import com.quatedor.ftw.ui.SettingsActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.compose.ComposeSemantics;
import standin.compose.LayoutNode;
import standin.compose.Recomposer;

/** A habit made in the editor screen (Settings > Habits > + NEW), checked in on the home, shown in its history. */
@RunWith(RobolectricTestRunner.class)
public class HabitEditorTest {

    private static void waitFor(Activity activity, String text) throws InterruptedException {
        long until = System.currentTimeMillis() + 15_000;
        while (ComposeSemantics.find(activity, text) == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(ComposeSemantics.texts(activity).toString(), ComposeSemantics.find(activity, text) != null);
    }

    private static SettingsActivity openEditor() throws InterruptedException {
        StartMain.startWorkManager();
        HabitsDatabase.instance = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ComposeSemantics.click(settings, "Habits");
        waitFor(settings, "+ NEW");
        ComposeSemantics.click(settings, "+ NEW");
        waitFor(settings, "NEW HABIT");
        return settings;
    }

    @Test
    public void habitMadeInEditorIsCheckedInOnHomeAndShownInItsHistory() throws Exception {
        SettingsActivity settings = openEditor();
        ComposeSemantics.type(settings, "meditate", "Run"); // the name field's placeholder
        ComposeSemantics.click(settings, "SAVE");
        waitFor(settings, "every day"); // back on the list
        assertEquals("Run", HabitsRegistry.getHabitsList().get(0).name);

        new AppSettings(RuntimeEnvironment.getApplication()).setOnboardingComplete(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(home, "\u25CB Run");
        ComposeSemantics.click(home, "\u25CB Run");
        waitFor(home, "\u2713 Run"); // checked in

        // The list row's dots open the habit's history.
        List<LayoutNode> nodes = ComposeSemantics.nodes(settings);
        for (int k = nodes.indexOf(ComposeSemantics.find(settings, "every day")); k < nodes.size(); k++) {
            for (Modifier.Element e : nodes.get(k).elements()) {
                if (e instanceof ComposeSemantics.Click) { ((ComposeSemantics.Click) e).onClick.invoke(); k = nodes.size(); break; }
            }
        }
        Recomposer.recomposePending();
        waitFor(settings, "1 of 1 days done"); // today's check-in
    }

    @Test
    public void emptyNameIsRefusedWithItsError() throws Exception {
        SettingsActivity settings = openEditor();
        int before = HabitsRegistry.getHabitsList().size();
        ComposeSemantics.type(settings, "meditate", "   ");
        ComposeSemantics.click(settings, "SAVE");
        waitFor(settings, "give the habit a name");
        assertTrue(ComposeSemantics.texts(settings).contains("NEW HABIT")); // the editor stays open
        assertEquals(before, HabitsRegistry.getHabitsList().size()); // nothing saved
    }
}
