/*
 * Creates one task for today straight through the repository, then drives ChatSetupViewModel
 * through handoff so the queued prompt becomes the first chat turn, with OpenAiStandIn set to
 * answer update_task with a rename that carries that task's id. The turn stops at a pending
 * approval whose summary is checked, and resumePendingToolCall(true) lets the call run. The test
 * then reloads today's tasks and checks that the same id now holds the new text and that the list
 * still has a single item.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.quatedor.ftw.Waits.waitFor;

import android.app.Application;
import app.model.AppSettings;
import app.taskplanner.CreateTasksAction;
import app.taskplanner.LoadOpenTasksAction;
import app.taskplanner.TaskDays;
import app.taskplanner.TaskItem;
import app.taskplanner.TaskRepository;
import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.GlobalScope;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.services.OpenAiStandIn;

/** A task is renamed through the chat: the model's update_task call, approved by the user, edits it. */
@RunWith(RobolectricTestRunner.class)
public class TaskEditTest {
    private OpenAiStandIn openAi;

    @After
    public void stop() {
        // openAi is only assigned inside the test, after the task has been created, so it is still
        // null if an earlier step throws; the check keeps teardown from failing on top of that.
        if (openAi != null) openAi.stop();
    }

    @Test
    public void approvedRenameEditsTheTask() throws Exception {
        com.quatedor.ftw.StartMain.startWorkManager();
        Application app = RuntimeEnvironment.getApplication();
        TaskRepository repository = new TaskRepository(app);
        String today = TaskDays.currentDate();
        // The action is invoked directly with GlobalScope and a null continuation and returns its
        // list at once; get(0) is the only task created, and its id is the one the rename must
        // target.
        TaskItem task = (TaskItem) ((List) new CreateTasksAction(Arrays.asList("Email Priya the numbers"), repository, today, null)
                .invoke(GlobalScope.INSTANCE, null)).get(0);

        // The model answers a chat turn that offers update_task with a rename of that task.
        openAi = OpenAiStandIn.start();
        // JSONObject.quote wraps and escapes the id, so the arguments stay valid JSON whatever
        // characters the id contains.
        openAi.calls.put("update_task", said -> "{\"task_id\":" + JSONObject.quote(task.id)
                + ",\"action\":\"rename\",\"text\":\"Email Priya the Q3 numbers\",\"date\":null}");

        AppSettings settings = new AppSettings(app);
        settings.setChatGptEnabled(true);
        settings.setOnboardingDone(true);
        ChatReplyTest.signIn(app);

        // With no activity built, approval goes through resumePendingToolCall rather than a click
        // on the screen.
        ChatSetupViewModel chat = new ChatSetupViewModel(app);
        waitFor(() -> chat.uiState.getValue().accountState == ConnectionState.READY);
        chat.pendingPrompt = "Call my Priya task the Q3 numbers";
        chat.moveToStage(MeetYourBotStage.HANDOFF);
        waitFor(() -> chat.uiState.getValue().pendingApproval != null);
        assertEquals("Rename a task to: Email Priya the Q3 numbers", chat.uiState.getValue().pendingApproval.summary);

        // The user approves the call.
        chat.resumePendingToolCall(true);
        // Both conditions are awaited together, since the stored edit and the end of the turn
        // finish in the background after approval.
        waitFor(() -> "Email Priya the Q3 numbers".equals(((TaskItem) load(repository, today).get(0)).text)
                && !chat.uiState.getValue().isResponding);
        // One task with the original id shows the rename edited it in place rather than adding a
        // second task.
        List tasks = load(repository, today);
        assertEquals(1, tasks.size());
        assertEquals(task.id, ((TaskItem) tasks.get(0)).id);
        assertEquals("Email Priya the Q3 numbers", ((TaskItem) tasks.get(0)).text);
        assertTrue(!chat.uiState.getValue().isResponding);
    }

    /**
     * Also used by ChatReplyTest; returns whatever LoadOpenTasksAction yields for that date,
     * synchronously.
     */
    static List load(TaskRepository repository, String date) {
        return (List) new LoadOpenTasksAction(repository, date, null).invoke(GlobalScope.INSTANCE, null);
    }
}
