package app.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.model.AppSettings;
import auth.CodexCredentials;
import auth.RemoteDataSource;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A message sent through the chat, with stored sign-in credentials, gets the service's streamed reply into the chat state. */
@RunWith(RobolectricTestRunner.class)
public class ChatReplyTest {
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
        System.clearProperty("ftw.openai.api.url");
        System.clearProperty("ftw.openai.auth.url");
    }

    @Test
    public void sentMessageGetsStreamedReply() throws Exception {
        // The OpenAI stand-in: the responses endpoint echoes the last user message as two text deltas.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            try {
                if (ex.getRequestURI().getPath().endsWith("/codex/responses")) {
                    JSONArray input = new JSONObject(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("input");
                    String text = input.getJSONObject(input.length() - 1).getJSONArray("content").getJSONObject(0).getString("text");
                    body = (event(new JSONObject().put("type", "response.output_text.delta").put("delta", "Echo: "))
                            + event(new JSONObject().put("type", "response.output_text.delta").put("delta", text))
                            + event(new JSONObject().put("type", "response.completed").put("response", new JSONObject().put("id", "r1"))))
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

        Application app = RuntimeEnvironment.getApplication();
        AppSettings settings = new AppSettings(app);
        settings.setChatGptEnabled(true);
        settings.setOnboardingDone(true);
        signIn(app);

        ChatSetupViewModel chat = new ChatSetupViewModel(app);
        waitFor(() -> chat.uiState.getValue().accountState == ConnectionState.READY);
        // Text typed during setup is sent as the first message once setup hands over.
        chat.pendingPrompt = "hello";
        chat.moveToStage(MeetYourBotStage.HANDOFF);
        waitFor(() -> !chat.uiState.getValue().isResponding);

        ChatGptUiState state = chat.uiState.getValue();
        ChatGptMessageUi reply = state.messages.get(state.messages.size() - 1);
        assertEquals(MessageRole.ASSISTANT, reply.role);
        assertEquals("Echo: hello", reply.text);
    }

    /** A signed-in ChatGPT account (ada@example.com) whose access token is good for an hour. */
    public static void signIn(android.content.Context app) {
        String idToken = "e30." + Base64.getUrlEncoder().withoutPadding()
                .encodeToString("{\"email\":\"ada@example.com\"}".getBytes(StandardCharsets.UTF_8)) + ".sig";
        RemoteDataSource.save(new RemoteDataSource(app),
                new CodexCredentials(System.currentTimeMillis() + 3_600_000L, "access", "refresh", idToken, "acct-1"));
    }

    private static String event(JSONObject json) {
        return "data: " + json + "\n\n";
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
