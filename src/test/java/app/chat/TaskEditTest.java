package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.model.AppSettings;
import app.taskplanner.CreateTasksAction;
import app.taskplanner.LoadOpenTasksAction;
import app.taskplanner.TaskDays;
import app.taskplanner.TaskItem;
import app.taskplanner.TaskRepository;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.GlobalScope;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 14: a task is renamed through the chat: the model's update_task call, approved by the user, edits it. */
@RunWith(RobolectricTestRunner.class)
public class TaskEditTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        System.clearProperty("ftw.openai.api.url");
        System.clearProperty("ftw.openai.auth.url");
    }

    @Test
    public void approvedRenameEditsTheTask() throws Exception {
        com.quatedor.ftw.StartMain.startWorkManager();
        Application app = RuntimeEnvironment.getApplication();
        TaskRepository repository = new TaskRepository(app);
        String today = TaskDays.currentDate();
        TaskItem task = (TaskItem) ((List) new CreateTasksAction(Arrays.asList("Email Priya the numbers"), repository, today, null)
                .invoke(GlobalScope.INSTANCE, null)).get(0);

        // The OpenAI stand-in: a chat turn (one with the app's tools) gets an update_task rename of that task;
        // the turn that carries the tool's result, and any other request, gets a short text.
        String call = event(new JSONObject().put("type", "response.output_item.done").put("item", new JSONObject()
                .put("type", "function_call").put("call_id", "c1").put("name", "update_task")
                .put("arguments", new JSONObject().put("task_id", task.id).put("action", "rename")
                        .put("text", "Email Priya the Q3 numbers").put("date", JSONObject.NULL).toString())));
        String text = event(new JSONObject().put("type", "response.output_text.delta").put("delta", "Done."));
        String completed = event(new JSONObject().put("type", "response.completed").put("response", new JSONObject().put("id", "r1")));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            if (ex.getRequestURI().getPath().endsWith("/codex/responses")) {
                String request = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                boolean toolTurn = request.contains("\"update_task\"") && !request.contains("function_call_output");
                body = ((toolTurn ? call : text) + completed).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().add("Content-Type", "text/event-stream");
            }
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("ftw.openai.api.url", base);
        System.setProperty("ftw.openai.auth.url", base);

        AppSettings settings = new AppSettings(app);
        settings.setChatGptEnabled(true);
        settings.setOnboardingDone(true);
        ChatReplyTest.signIn(app);

        ChatSetupViewModel chat = new ChatSetupViewModel(app);
        waitFor(() -> chat.uiState.getValue().accountState == ConnectionState.READY);
        chat.pendingPrompt = "Call my Priya task the Q3 numbers";
        chat.moveToStage(MeetYourBotStage.HANDOFF);
        waitFor(() -> chat.uiState.getValue().pendingApproval != null);
        assertEquals("Rename a task to: Email Priya the Q3 numbers", chat.uiState.getValue().pendingApproval.summary);

        // The user approves the call.
        chat.resumePendingToolCall(true);
        waitFor(() -> "Email Priya the Q3 numbers".equals(((TaskItem) load(repository, today).get(0)).text)
                && !chat.uiState.getValue().isResponding);
        List tasks = load(repository, today);
        assertEquals(1, tasks.size());
        assertEquals(task.id, ((TaskItem) tasks.get(0)).id);
        assertEquals("Email Priya the Q3 numbers", ((TaskItem) tasks.get(0)).text);
        assertTrue(!chat.uiState.getValue().isResponding);
    }

    private static List load(TaskRepository repository, String date) {
        return (List) new LoadOpenTasksAction(repository, date, null).invoke(GlobalScope.INSTANCE, null);
    }

    private static String event(JSONObject json) {
        return "data: " + json + "\n\n";
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
