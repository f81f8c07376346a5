package app.taskplanner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.quatedor.ftw.Waits.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.inputmethod.InputMethodManager;
import app.model.AppSettings;
import com.quatedor.ftw.MainActivity;
import com.quatedor.ftw.StartMain;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.compose.ComposeSemantics;
import standin.compose.Focus;

/**
 * On the home, a blank entry closes the task input (clearing focus and hiding the keyboard); a day described there (not signed in)
 * becomes its local split, a tap marks a task done, a long press deletes one, and the sync worker copies the list.
 */
@RunWith(RobolectricTestRunner.class)
public class PlannerHomeTest {
    @Test
    public void dayDescribedOnTheHomeBecomesTasks() throws Exception {
        StartMain.startWorkManager();
        Application app = RuntimeEnvironment.getApplication();
        new AppSettings(app).setOnboardingComplete(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        ComposeSemantics.click(activity, "+ Add task");
        // An IME action on the blank input closes it, so its placeholder is no longer shown.
        ComposeSemantics.imeAction(activity, "Add a task");
        assertFalse(ComposeSemantics.texts(activity).contains("Add a task"));

        ComposeSemantics.click(activity, "+ Add task");
        // The field is found by its placeholder while it is empty and by its text once typed into.
        ComposeSemantics.type(activity, "Add a task", "Email Priya the numbers, then buy milk");
        ComposeSemantics.imeAction(activity, "Email Priya the numbers, then buy milk");
        // Not signed in, the entry is split locally at ", then" into two tasks.
        waitFor(() -> ComposeSemantics.texts(activity).contains("buy milk"));
        // The input stays open, focused, for another task (the keyboard shows, as it does for a focused field);
        // closing it clears the focus and hides the keyboard (FocusRestoreAction).
        assertTrue(Focus.focusedNode() != null);
        InputMethodManager keyboard = activity.getSystemService(InputMethodManager.class);
        // Shows the keyboard directly, so the check below proves that closing the input hides it.
        keyboard.showSoftInput(activity.getWindow().getDecorView(), 0);
        // After a task is added, the empty field's placeholder is "Add another task"; a blank
        // entry there closes it.
        ComposeSemantics.imeAction(activity, "Add another task");
        waitFor(() -> Focus.focusedNode() == null && !shadowOf(keyboard).isSoftInputVisible());

        // A tap marks this task done, and a long press deletes "buy milk".
        ComposeSemantics.click(activity, "Email Priya the numbers");
        ComposeSemantics.longClick(activity, "buy milk");
        String date = TaskDays.currentDate();
        // The sync worker's copy of the day's list, under the ftw folder.
        File copy = new File(app.getFilesDir(), "ftw/tasks/" + date + ".json");
        // The done task is still loaded, so one task remains; the copy must match the app's own
        // file byte for byte.
        waitFor(() -> !ComposeSemantics.texts(activity).contains("buy milk") && tasks(date).size() == 1
                && ((TaskItem) tasks(date).get(0)).done && copy.exists() && read(copy).equals(read(new File(app.getFilesDir(), "tasks/" + date + ".json"))));
        assertEquals("Email Priya the numbers", ((TaskItem) tasks(date).get(0)).text);
        assertTrue(ComposeSemantics.texts(activity).contains("Email Priya the numbers"));
    }

    private static List tasks(String date) {
        return (List) new LoadOpenTasksAction(new TaskRepository(RuntimeEnvironment.getApplication()), date, null).invoke(GlobalScope.INSTANCE, null);
    }

    private static String read(File file) {
        try {
            // Both files are read with the same charset, so comparing them is consistent; a
            // missing copy is caught by copy.exists().
            return new String(Files.readAllBytes(file.toPath()));
        } catch (Exception e) {
            return "";
        }
    }
}
