/*
 * Runs the chat view model and screen against an OpenAI server started on loopback for each test.
 * Per-tool functions on that server decide, from the user's text, which tool call the model makes.
 * The helpers store credentials with a chosen expiry, wait for the account to be ready, send text
 * through the view model's actions, and read the last finished message or the last non-title
 * request. The tests cover browser sign-in, approved tool calls, log reading, memories in the
 * prompt, titles and history, conversation context, blank input and token refresh.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.quatedor.ftw.Waits.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import app.chat.history.ChatHistoryMeta;
import app.chat.ui.AssistantActionDispatcher;
import app.filter.ClearPendingRef;
import app.habit.ActivityLogStore;
import app.habit.QuickLogParser;
import app.model.AppSettings;
import auth.CodexCredentials;
import auth.RemoteDataSource;
import com.quatedor.ftw.StartMain;
import com.quatedor.ftw.chatgpt.ChatGptActivity;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.FutureTask;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.compose.ComposeSemantics;
import standin.services.OpenAiStandIn;

/** The chat's jobs against the OpenAI stand-in on loopback: sign-in, tools, memories, titles and history, refresh. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private OpenAiStandIn openAi;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StartMain.startWorkManager();
        openAi = OpenAiStandIn.start();
        // The model remembers what the user asks it to, and adds the tasks the user names.
        openAi.calls.put("remember_memory", said -> said.startsWith("remember ") ? "{\"key\":\"favourite_drink\","
                + "\"question\":\"What does the user like to drink?\",\"answer\":" + JSONObject.quote(said.substring(9)) + "}" : null);
        openAi.calls.put("add_tasks", said -> said.startsWith("add task ")
                ? "{\"tasks\":[" + JSONObject.quote(said.substring(9)) + "],\"date\":null}" : null);
        AppSettings settings = new AppSettings(app);
        settings.setChatGptEnabled(true);
        settings.setOnboardingDone(true);
    }

    @After
    public void stop() {
        openAi.stop();
    }

    @Test
    public void userSignsInThroughPkceInTheBrowser() throws Exception {
        ChatGptActivity activity = Robolectric.buildActivity(ChatGptActivity.class).setup().get();
        waitFor(() -> ComposeSemantics.texts(activity).contains("Connect ChatGPT"));
        ComposeSemantics.click(activity, "Connect ChatGPT");
        Intent[] browser = new Intent[1];
        // The one-slot array lets the lambda keep the started intent, and the browser open is the
        // next activity started.
        waitFor(() -> (browser[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());

        // The browser (another process) opens the sign-in page, which redirects to the app's localhost callback.
        FutureTask<String> page = new FutureTask<>(() -> new String(
                new URL(browser[0].getDataString()).openStream().readAllBytes(), StandardCharsets.UTF_8));
        new Thread(page).start();
        waitFor(page::isDone);
        assertTrue(page.get(), page.get().contains("Sign-in received"));

        ChatSetupViewModel chat = activity.getViewModel();
        waitFor(() -> chat.uiState.getValue().accountState == ConnectionState.READY);
        assertEquals("ada@example.com", chat.uiState.getValue().accountLabel);
        assertEquals("access-1", RemoteDataSource.load(new RemoteDataSource(app)).accessToken);
        // Exactly one grant, the code exchange, and no refresh.
        assertEquals("[authorization_code]", openAi.grants.toString());
    }

    @Test
    public void toolCallRunsAfterApprovalAndItsResultIsSentBack() throws Exception {
        // The stored token expires in one hour, so no refresh happens.
        ChatSetupViewModel chat = signedIn(3_600_000L);
        send(chat, "add task buy milk");
        waitFor(() -> chat.uiState.getValue().pendingApproval != null);
        // The approval summary counts and names the tasks taken from the text after "add task".
        assertEquals("Add 1 task: buy milk", chat.uiState.getValue().pendingApproval.summary);

        // Calls approvePendingTool on the view model, as the approval action does.
        new ClearPendingRef(0, chat, ChatGptViewModel.class, "approvePendingTool", "approvePendingTool()V", 0, 15).invoke();
        waitFor(() -> lastText(chat).startsWith("Tool result:"));
        // The tool result is JSON after the "Tool result: " prefix.
        JSONObject result = new JSONObject(lastText(chat).substring("Tool result: ".length()));
        assertTrue(result.toString(), result.getBoolean("ok"));
        assertEquals("buy milk", result.getJSONObject("data").getJSONArray("added").getJSONObject(0).getString("text"));
        // The reply's first text sends the finished tool row away once its hide has run (RemoveMessagesById, 450 ms).
        assertTrue(chat.uiState.getValue().messages.stream().anyMatch(m -> m.role == MessageRole.TOOL));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        assertTrue(chat.uiState.getValue().messages.stream().noneMatch(m -> m.role == MessageRole.TOOL));
    }

    @Test
    public void readLogsToolGivesTheRangesQuickLogsNewestFirst() throws Exception {
        // Water logged twice on 1 December, once on the 2nd and once on the 3rd; the model reads two of 1-2 December.
        ActivityLogStore store = new ActivityLogStore(app);
        long noon = new GregorianCalendar(2026, Calendar.DECEMBER, 1, 12, 0).getTimeInMillis();
        store.writeLog(QuickLogParser.parseQuickLog("water 500"), noon);
        store.writeLog(QuickLogParser.parseQuickLog("water 250"), noon + 3_600_000L);
        store.writeLog(QuickLogParser.parseQuickLog("water 750"), noon + 86_400_000L);
        store.writeLog(QuickLogParser.parseQuickLog("water 100"), noon + 2 * 86_400_000L);
        openAi.calls.put("read_logs", said -> said.equals("how much water?")
                ? "{\"kind\":\"water\",\"start_date\":\"2026-12-01\",\"end_date\":\"2026-12-02\",\"limit\":2}" : null);
        ChatSetupViewModel chat = signedIn(3_600_000L);
        send(chat, "how much water?");
        waitFor(() -> lastText(chat).startsWith("Tool result:"));

        JSONObject result = new JSONObject(lastText(chat).substring("Tool result: ".length()));
        JSONArray entries = result.getJSONObject("data").getJSONArray("entries");
        // The range holds 500, 250 and 750, and 100 falls outside it. Newest first gives 750, 250,
        // 500, and the limit of 2 keeps 750 and 250 with truncated set.
        assertEquals(result.toString(), 2, entries.length());
        assertEquals(750, entries.getJSONObject(0).getInt("value"));
        assertEquals(250, entries.getJSONObject(1).getInt("value"));
        assertTrue(result.getJSONObject("data").getBoolean("truncated"));
    }

    @Test
    public void savedMemoryIsInTheNextPrompt() throws Exception {
        ChatSetupViewModel chat = signedIn(3_600_000L);
        send(chat, "remember I like mint tea");
        waitFor(() -> lastText(chat).startsWith("Tool result:"));
        assertTrue(lastText(chat), lastText(chat).contains("\"written\":true"));

        send(chat, "what do I drink?");
        waitFor(() -> lastText(chat).equals("Echo: what do I drink?"));
        JSONObject request = lastChatRequest();
        // The next chat request's instructions carry the saved answer.
        assertTrue(request.getString("instructions"), request.getString("instructions").contains("I like mint tea"));
    }

    @Test
    public void chatGetsTitleIsListedInHistoryAndReopens() throws Exception {
        ChatSetupViewModel chat = signedIn(3_600_000L);
        send(chat, "plan a trip to Oslo");
        // The first message becomes the title. Both the title and the echoed reply must be in
        // place before the chat is left.
        waitFor(() -> "plan a trip to Oslo".equals(chat.uiState.getValue().chatTitle)
                && lastText(chat).equals("Echo: plan a trip to Oslo"));

        chat.startNewChat();
        // startNewChat leaves the titled chat, and after loading history its first item must be
        // that chat.
        chat.loadHistory(true);
        waitFor(() -> !chat.historyState.getValue().items.isEmpty());
        ChatHistoryMeta saved = (ChatHistoryMeta) chat.historyState.getValue().items.get(0);
        assertEquals("plan a trip to Oslo", saved.title);

        // Opens the saved chat by id through loadChat, as the history list's action does.
        new AssistantActionDispatcher(1, chat, ChatGptViewModel.class, "loadChat", "loadChat(Ljava/lang/String;)V", 0, 25).invoke(saved.id);
        // Two messages: the user's text and the echo reply.
        waitFor(() -> chat.uiState.getValue().messages.size() == 2);
        assertEquals("plan a trip to Oslo", chat.uiState.getValue().chatTitle);
        assertEquals("Echo: plan a trip to Oslo", lastText(chat));
    }

    @Test
    public void secondMessageIsSentWithTheFirstReply() throws Exception {
        ChatSetupViewModel chat = signedIn(3_600_000L);
        send(chat, "hello");
        waitFor(() -> lastText(chat).equals("Echo: hello"));
        send(chat, "and again");
        waitFor(() -> lastText(chat).equals("Echo: and again"));
        String input = lastChatRequest().getJSONArray("input").toString();
        // The second request's input must carry the first reply as an assistant message, so the
        // model sees the earlier turn.
        assertTrue(input, input.contains("\"role\":\"assistant\"") && input.contains("\"text\":\"Echo: hello\""));
    }

    @Test
    public void emptyMessageIsNotSent() throws Exception {
        ChatSetupViewModel chat = signedIn(3_600_000L);
        send(chat, "   ");
        // A blank message changes nothing, so there is no condition to wait on. Ten rounds of idle
        // and 50 ms give any send time to show.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(chat.uiState.getValue().messages.isEmpty());
        // The blank text stays in the input, no turn starts, and the server gets no request.
        assertEquals("   ", chat.uiState.getValue().input);
        assertFalse(chat.uiState.getValue().isResponding);
        assertTrue(openAi.requests.isEmpty());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheChatGoesOn() throws Exception {
        // The token expired a minute ago, so the first send must refresh before chatting: one
        // refresh_token grant and access-2 stored.
        ChatSetupViewModel chat = signedIn(-60_000L);
        send(chat, "hello");
        waitFor(() -> lastText(chat).equals("Echo: hello"));
        assertEquals("[refresh_token]", openAi.grants.toString());
        assertEquals("access-2", RemoteDataSource.load(new RemoteDataSource(app)).accessToken);
    }

    @Test
    public void rejectedRefreshSignsTheUserOut() throws Exception {
        // The server rejects this refresh token. No message is sent: creating the view model alone
        // must clear the stored credentials and sign out.
        openAi.refreshToken = "revoked";
        storeSignIn(-60_000L);
        ChatSetupViewModel chat = new ChatSetupViewModel(app);
        waitFor(() -> RemoteDataSource.load(new RemoteDataSource(app)) == null
                && chat.uiState.getValue().accountState == ConnectionState.SIGNED_OUT);
        assertEquals(ConnectionState.SIGNED_OUT, chat.uiState.getValue().accountState);
        assertEquals(null, RemoteDataSource.load(new RemoteDataSource(app)));
        assertTrue(openAi.grants.toString(), openAi.grants.contains("refresh_token"));
    }

    /** A chat whose stored sign-in expires expiresIn ms from now, once its account shows as ready. */
    private ChatSetupViewModel signedIn(long expiresIn) throws Exception {
        storeSignIn(expiresIn);
        ChatSetupViewModel chat = new ChatSetupViewModel(app);
        waitFor(() -> chat.uiState.getValue().accountState == ConnectionState.READY);
        return chat;
    }

    private void storeSignIn(long expiresIn) throws Exception {
        // Expiry is now plus expiresIn, so a negative value stores already expired tokens.
        // access-1 is the value a refresh replaces with access-2.
        RemoteDataSource.save(new RemoteDataSource(app), new CodexCredentials(System.currentTimeMillis() + expiresIn,
                "access-1", "refresh-1", OpenAiStandIn.idToken(), "acct-1"));
    }

    /** Types text into the input and presses send, as the screen's actions do. */
    static void send(ChatSetupViewModel chat, String text) {
        new AssistantActionDispatcher(1, chat, ChatGptViewModel.class, "updateInput", "updateInput(Ljava/lang/String;)V", 0, 26).invoke(text);
        // Sending uses the input set just before. A blank input is left in place and nothing is
        // sent.
        new ClearPendingRef(0, chat, ChatGptViewModel.class, "sendMessage", "sendMessage()V", 0, 24).invoke();
    }

    /** The last message's text once the turn has ended, else empty. */
    static String lastText(ChatSetupViewModel chat) {
        java.util.List<ChatGptMessageUi> messages = chat.uiState.getValue().messages;
        // Returning empty while a response is in progress keeps equals and startsWith checks from
        // matching a turn that is not over.
        return messages.isEmpty() || chat.uiState.getValue().isResponding ? "" : messages.get(messages.size() - 1).text;
    }

    private JSONObject lastChatRequest() throws Exception {
        for (int i = openAi.requests.size() - 1; i >= 0; i--) {
            // Scans from the newest request and skips title requests, whose instructions start
            // with "Title the chat", so the result is the latest chat turn.
            if (!openAi.requests.get(i).getString("instructions").startsWith("Title the chat")) return openAi.requests.get(i);
        }
        // Reached only when there were no requests or every request was a title request.
        throw new AssertionError("no chat request");
    }
}
