/*
 * Each test signs in and starts OpenAiStandIn with an answer that splits the text on ", then" and
 * capitalises each clause. It then runs the planner action WidgetUpdateRunner to completion
 * through plan, which passes in busy and error states, checks that busy ends false and returns
 * error. Today's stored tasks are read back afterwards: capitalised texts mean the model's answer
 * was stored, and unchanged ones mean the local split was. openAi.requests counts how many
 * requests reached the model.
 */
package app.taskplanner;

import app.chat.ChatReplyTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import androidx.compose.runtime.SnapshotStateKt;
import app.habits.WidgetUpdateRunner;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.compose.RuntimeFunctions;
import standin.compose.StateImpl;
import standin.services.OpenAiStandIn;

/**
 * Signed in, a day description becomes the tasks the model returns, or its local split when the model
 * times out; a blank one adds nothing and asks the model nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskPlanModelTest {
    private OpenAiStandIn openAi;

    @Before
    public void start() throws Exception {
        // The model answers with a JSON array of the description's clauses, each capitalised.
        openAi = OpenAiStandIn.start();
        // For "a, then b" the clauses are "a" and "b", and the answer is ["A","B"]; the blank test
        // sends no request, so this never sees an empty clause.
        openAi.answer = text -> {
            JSONArray tasks = new JSONArray();
            // The pattern needs a comma, optional spaces, "then" and at least one space after it.
            for (String clause : text.split(",\\s*then\\s+")) tasks.put(Character.toUpperCase(clause.charAt(0)) + clause.substring(1));
            return tasks.toString();
        };
        com.quatedor.ftw.StartMain.startWorkManager();
        Application app = RuntimeEnvironment.getApplication();
        // Saved credentials send the planner to the model instead of failing at once with the
        // local split, as it does in TaskPlannerTest.
        ChatReplyTest.signIn(app);
    }

    @After
    public void stop() {
        openAi.stop();
    }

    @Test
    public void descriptionBecomesTheModelsTasks() throws Exception {
        StateImpl error = plan("Email Priya the numbers, then buy milk");
        assertNull(error.getValue());
        // The whole description goes out as one request, not one request per clause.
        assertEquals(1, openAi.requests.size());
        assertEquals(Arrays.asList("Email Priya the numbers", "Buy milk"), todaysTexts());
    }

    @Test
    public void modelTimingOutFallsBackToTheLocalSplit() throws Exception {
        // With silent set, the test expects no answer, so the planner should report an error and
        // store its own split.
        openAi.silent = true;
        StateImpl error = plan("Email Priya the numbers, then buy milk");
        // Only a non-null error is required; its text is not fixed here.
        assertNotNull(error.getValue());
        assertEquals(Arrays.asList("Email Priya the numbers", "buy milk"), todaysTexts());
    }

    @Test
    public void blankDescriptionAddsNothing() throws Exception {
        StateImpl error = plan("   ");
        assertNull(error.getValue());
        // A blank description returns before any request is made and stores nothing.
        assertEquals(0, openAi.requests.size());
        assertEquals(Arrays.asList(), todaysTexts());
    }

    /** The planner screen's action (SettingsActionHandler's first branch) run to its end. */
    private static StateImpl plan(String description) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both states start as they would on the screen: not busy and no error.
        StateImpl busy = RuntimeFunctions.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        StateImpl error = RuntimeFunctions.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new WidgetUpdateRunner(
                description, new TaskPlanner(app), app, busy, new TaskRepository(app), error, null));
        // All three tests pass through here, so busy must end false on success, on fallback and on
        // blank input alike.
        assertEquals(false, busy.getValue());
        return error;
    }

    /**
     * Returns the texts in the order LoadOpenTasksAction gives them.
     */
    static List<String> todaysTexts() {
        List tasks = (List) new LoadOpenTasksAction(new TaskRepository(RuntimeEnvironment.getApplication()),
                TaskDays.currentDate(), null).invoke(GlobalScope.INSTANCE, null);
        List<String> texts = new ArrayList<>();
        for (Object task : tasks) texts.add(((TaskItem) task).text);
        return texts;
    }
}
