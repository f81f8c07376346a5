/*
 * Checks the habit editor reached from Settings: a habit that asks for a note and one that doesn't
 * are saved, checked in on the home, and the note and history are kept; a blank name is refused.
 * waitFor idles the main looper until a text appears. openEditor resets the habits database holder
 * and opens a new habit's editor. after reaches controls that show no text of their own through
 * the text shown before them. todaysNote reads the repository directly. In the first test the
 * settings activity stays alive while the home is used, and the history is then opened from its
 * list.
 */
package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.compose.ui.Modifier;
import app.habits2.HabitCheckInEntity;
import app.habits2.HabitDateUtils;
import app.habits2.HabitsRegistry;
import app.habits2.HabitsRepository;
import app.model.AppSettings;
import com.quatedor.ftw.habits.HabitsDatabase;
import com.quatedor.ftw.ui.SettingsActivity;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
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

    /**
     * Polls for up to 15 seconds. Each round idles the main looper, then sleeps 50 ms so
     * background database work can finish.
     */
    private static void waitFor(Activity activity, String text) throws InterruptedException {
        long until = System.currentTimeMillis() + 15_000;
        while (ComposeSemantics.find(activity, text) == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The find is repeated so a timeout fails with the shown texts as its message.
        assertTrue(ComposeSemantics.texts(activity).toString(), ComposeSemantics.find(activity, text) != null);
    }

    private static SettingsActivity openEditor() throws InterruptedException {
        StartMain.startWorkManager();
        // Clears the cached database, so the next access opens it again for this test's
        // application.
        HabitsDatabase.instance = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        ComposeSemantics.click(settings, "Habits");
        newHabit(settings);
        return settings;
    }

    /**
     * Waits for the list's "+ NEW" before pressing it, then for the editor's "NEW HABIT" header.
     */
    private static void newHabit(SettingsActivity settings) throws InterruptedException {
        waitFor(settings, "+ NEW");
        ComposeSemantics.click(settings, "+ NEW");
        waitFor(settings, "NEW HABIT");
    }

    /** The first element of kind on or after the node showing text. */
    private static <T> T after(Activity activity, String text, Class<T> kind) {
        List<LayoutNode> nodes = ComposeSemantics.nodes(activity);
        // Scans from the node showing text to the end of the list. The first matching modifier
        // element wins, in node order and then element order.
        for (int k = nodes.indexOf(ComposeSemantics.find(activity, text)); k < nodes.size(); k++) {
            for (Modifier.Element e : nodes.get(k).elements()) {
                if (kind.isInstance(e)) return kind.cast(e);
            }
        }
        throw new AssertionError("nothing after " + text);
    }

    private static String todaysNote(String habitId) {
        kotlin.Pair<?, List<HabitCheckInEntity>> habit;
        try {
            // runBlocking runs the suspending lookup on the test thread and waits for its result.
            // The pair's second part holds the habit's check-ins.
            habit = (kotlin.Pair) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> new HabitsRepository(RuntimeEnvironment.getApplication()).findHabitWithCheckIns(habitId, c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Only the check-in whose date equals today's key counts.
        for (HabitCheckInEntity checkIn : habit.getSecond()) {
            if (checkIn.date.equals(HabitDateUtils.todayKey())) return checkIn.note;
        }
        // This marker never equals a note typed in the test, so the wait on "Felt strong" keeps
        // polling until the note is saved.
        return "not checked in";
    }

    /** Run asks "how did it go?" (its editor switch is on), Read doesn't: a tap on the home checks either in, Run's note is kept for today. */
    @Test
    public void habitMadeInEditorIsCheckedInOnHomeAndShownInItsHistory() throws Exception {
        SettingsActivity settings = openEditor();
        ComposeSemantics.type(settings, "meditate", "Run"); // the name field's placeholder
        // The switch shows no text, so it is found after its "HOW DID IT GO?" label and turned on
        // by calling its onValueChange directly.
        after(settings, "HOW DID IT GO?", ComposeSemantics.Toggle.class).onValueChange.invoke(true);
        ComposeSemantics.click(settings, "SAVE");
        waitFor(settings, "every day"); // back on the list
        // Takes the first listed habit's id. Run is the only habit saved at this point, so it is
        // first.
        String run = HabitsRegistry.getHabitsList().get(0).id;
        assertEquals("Run", HabitsRegistry.getHabitsList().get(0).name);
        newHabit(settings);
        ComposeSemantics.type(settings, "meditate", "Read");
        ComposeSemantics.click(settings, "SAVE");
        waitFor(settings, "every day");

        new AppSettings(RuntimeEnvironment.getApplication()).setOnboardingComplete(true);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // "○" marks a habit not yet checked in on the home, and "✓" one that is.
        waitFor(home, "\u25CB Read");
        ComposeSemantics.click(home, "\u25CB Read");
        waitFor(home, "\u2713 Read"); // checked in, and not asked
        assertFalse(ComposeSemantics.texts(home).contains("How did it go?"));
        ComposeSemantics.click(home, "\u25CB Run");
        waitFor(home, "How did it go?");
        waitFor(home, "\u2713 Run");
        // Types into the field whose placeholder is the question; the IME action then submits it.
        ComposeSemantics.type(home, "How did it go?", "Felt strong");
        ComposeSemantics.imeAction(home, "Felt strong");
        Waits.waitFor(() -> "Felt strong".equals(todaysNote(run)));
        assertFalse(ComposeSemantics.texts(home).contains("How did it go?"));

        // The list row's dots open the habit's history.
        after(settings, "every day", ComposeSemantics.Click.class).onClick.invoke();
        // Runs pending recompositions now, so the history screen is built on the settings activity
        // before the wait.
        Recomposer.recomposePending();
        // One day counted, with today's check-in done.
        waitFor(settings, "1 of 1 days done"); // today's check-in
    }

    @Test
    public void emptyNameIsRefusedWithItsError() throws Exception {
        SettingsActivity settings = openEditor();
        // The count before saving, so the check after it shows that nothing was added.
        int before = HabitsRegistry.getHabitsList().size();
        // Spaces only, a name that is blank once trimmed.
        ComposeSemantics.type(settings, "meditate", "   ");
        ComposeSemantics.click(settings, "SAVE");
        waitFor(settings, "give the habit a name");
        assertTrue(ComposeSemantics.texts(settings).contains("NEW HABIT")); // the editor stays open
        assertEquals(before, HabitsRegistry.getHabitsList().size()); // nothing saved
    }
}
