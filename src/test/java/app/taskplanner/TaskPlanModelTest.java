package app.taskplanner;

import app.chat.ChatReplyTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import androidx.compose.runtime.SnapshotStateKt;
import app.habits.WidgetUpdateRunner;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.compose.RuntimeFunctions;
import standin.compose.StateImpl;

/**
 * Issue 14: signed in, a day description becomes the tasks the model returns, or its local split when the model
 * times out; a blank one adds nothing and asks the model nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskPlanModelTest {
    private HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();
    private final CountDownLatch released = new CountDownLatch(1);
    private volatile boolean silent;

    @Before
    public void start() throws Exception {
        // The OpenAI stand-in: the reply is a JSON array of the description's clauses, each capitalised.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            try {
                if (ex.getRequestURI().getPath().endsWith("/codex/responses")) {
                    requests.incrementAndGet();
                    // A silent model keeps the request open without a byte until the test ends.
                    if (silent) released.await(60, TimeUnit.SECONDS);
                    JSONArray input = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("input");
                    String text = input.getJSONObject(input.length() - 1).getJSONArray("content").getJSONObject(0).getString("text");
                    JSONArray tasks = new JSONArray();
                    for (String clause : text.split(",\\s*then\\s+")) tasks.put(Character.toUpperCase(clause.charAt(0)) + clause.substring(1));
                    body = ("data: " + new JSONObject().put("type", "response.output_text.delta").put("delta", tasks.toString()) + "\n\n"
                            + "data: " + new JSONObject().put("type", "response.completed").put("response", new JSONObject().put("id", "r1")) + "\n\n")
                            .getBytes(StandardCharsets.UTF_8);
                    ex.getResponseHeaders().add("Content-Type", "text/event-stream");
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(body); }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("ftw.openai.api.url", base);
        System.setProperty("ftw.openai.auth.url", base);
        com.quatedor.ftw.StartMain.startWorkManager();
        Application app = RuntimeEnvironment.getApplication();
        ChatReplyTest.signIn(app);
    }

    @After
    public void stop() {
        released.countDown();
        server.stop(0);
        System.clearProperty("ftw.openai.api.url");
        System.clearProperty("ftw.openai.auth.url");
    }

    @Test
    public void descriptionBecomesTheModelsTasks() throws Exception {
        StateImpl error = plan("Email Priya the numbers, then buy milk");
        assertNull(error.getValue());
        assertEquals(1, requests.get());
        assertEquals(Arrays.asList("Email Priya the numbers", "Buy milk"), todaysTexts());
    }

    @Test
    public void modelTimingOutFallsBackToTheLocalSplit() throws Exception {
        silent = true;
        StateImpl error = plan("Email Priya the numbers, then buy milk");
        assertNotNull(error.getValue());
        assertEquals(Arrays.asList("Email Priya the numbers", "buy milk"), todaysTexts());
    }

    @Test
    public void blankDescriptionAddsNothing() throws Exception {
        StateImpl error = plan("   ");
        assertNull(error.getValue());
        assertEquals(0, requests.get());
        assertEquals(Arrays.asList(), todaysTexts());
    }

    /** The planner screen's action (SettingsActionHandler's first branch) run to its end. */
    private static StateImpl plan(String description) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StateImpl busy = RuntimeFunctions.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        StateImpl error = RuntimeFunctions.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new WidgetUpdateRunner(
                description, new TaskPlanner(app), app, busy, new TaskRepository(app), error, null));
        assertEquals(false, busy.getValue());
        return error;
    }

    static List<String> todaysTexts() {
        List tasks = (List) new LoadOpenTasksAction(new TaskRepository(RuntimeEnvironment.getApplication()),
                TaskDays.currentDate(), null).invoke(GlobalScope.INSTANCE, null);
        List<String> texts = new ArrayList<>();
        for (Object task : tasks) texts.add(((TaskItem) task).text);
        return texts;
    }
}
