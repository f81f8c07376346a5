package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.quatedor.ftw.Waits.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.VibratorManager;
import app.model.AppSettings;
import app.taskplanner.TaskDays;
import app.taskplanner.TaskItem;
import app.taskplanner.TaskRepository;
import auth.CodexCredentials;
import auth.RemoteDataSource;
import com.quatedor.ftw.StartMain;
import com.quatedor.ftw.chatgpt.ChatGptActivity;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVibrator;
import standin.compose.ComposeSemantics;
import standin.services.OpenAiStandIn;

/**
 * A message sent through the chat screen, with stored sign-in credentials, gets the service's streamed reply into the
 * chat state; the reply's end buzzes once, strong, and a write's approval request with the approval pattern. Allow and
 * Deny take the request off the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatReplyTest {
    /**
     * Started inside the test, so stop() expects the test to have reached OpenAiStandIn.start().
     */
    private OpenAiStandIn openAi;

    @After
    public void stop() {
        openAi.stop();
    }

    @Test
    public void sentMessageGetsStreamedReply() throws Exception {
        StartMain.startWorkManager();
        openAi = OpenAiStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        AppSettings settings = new AppSettings(app);
        settings.setChatGptEnabled(true);
        settings.setOnboardingDone(true);
        signIn(app);

        // The vibrator is marked present so a hasVibrator check cannot skip the buzz. The shadow
        // keeps the last duration and pattern for the waits below.
        ShadowVibrator vibrator = shadowOf(app.getSystemService(VibratorManager.class).getDefaultVibrator());
        vibrator.setHasVibrator(true);
        ChatGptActivity activity = Robolectric.buildActivity(ChatGptActivity.class).setup().get();
        ChatSetupViewModel chat = activity.getViewModel();
        // The prompt is set only once the account is READY, because the hand-over below sends it.
        waitFor(() -> chat.uiState.getValue().accountState == ConnectionState.READY);
        // Text typed during setup is sent as the first message once setup hands over.
        chat.pendingPrompt = "hello";
        chat.moveToStage(MeetYourBotStage.HANDOFF);
        // The reply streams in. isResponding going false marks its end, so the last message is
        // complete when it is read.
        waitFor(() -> !chat.uiState.getValue().isResponding);

        ChatGptUiState state = chat.uiState.getValue();
        ChatGptMessageUi reply = state.messages.get(state.messages.size() - 1);
        assertEquals(MessageRole.ASSISTANT, reply.role);
        assertEquals("Echo: hello", reply.text);
        // The reply's end is a single 40 ms buzz. It is waited for rather than asserted, so it may
        // land after isResponding drops.
        waitFor(() -> vibrator.getMilliseconds() == 40);

        // A write the model asks for waits for approval, and the screen buzzes the approval pattern.
        openAi.calls.put("add_tasks", said -> "{\"tasks\":[\"buy milk\"],\"date\":null}");
        ChatJobsTest.send(chat, "add task buy milk");
        // In Android pattern form this is no delay, 30 ms on, 60 ms off, then 30 ms on.
        waitFor(() -> chat.uiState.getValue().pendingApproval != null
                && Arrays.equals(new long[] {0, 30, 60, 30}, vibrator.getPattern()));

        // Allow runs the write and takes its prompt off the screen; Deny, in a later turn, takes it away unrun.
        ComposeSemantics.click(activity, "Allow");
        // The repository's list, not the chat text, shows that the write ran.
        waitFor(() -> !chat.uiState.getValue().isResponding && "[buy milk]".equals(openTasks(app)));
        assertFalse(ComposeSemantics.texts(activity).contains("Allow this local write?"));
        ChatJobsTest.send(chat, "add task buy milk");
        waitFor(() -> ComposeSemantics.texts(activity).contains("Allow this local write?"));
        ComposeSemantics.click(activity, "Deny");
        // A denial goes back to the model as user_denied, which then appears in the last message.
        waitFor(() -> ChatJobsTest.lastText(chat).contains("user_denied"));
        assertFalse(ComposeSemantics.texts(activity).contains("Allow this local write?"));
        // Still one task, so the denied second add never ran.
        assertEquals("[buy milk]", openTasks(app));
    }

    /**
     * Today's open tasks as List.toString of their texts, for example "[buy milk]".
     */
    private static String openTasks(Application app) {
        List<?> tasks = TaskEditTest.load(new TaskRepository(app), TaskDays.currentDate());
        return tasks.stream().map(task -> ((TaskItem) task).text).collect(Collectors.toList()).toString();
    }

    /** The ChatGPT account that the OpenAI stand-in signs in (ada@example.com), its access token good for an hour. */
    public static void signIn(android.content.Context app) {
        // The expiry is now plus 3,600,000 ms (60 × 60 × 1000), so the token stays unexpired for
        // any test run.
        RemoteDataSource.save(new RemoteDataSource(app),
                new CodexCredentials(System.currentTimeMillis() + 3_600_000L, "access-1", "refresh-1", OpenAiStandIn.idToken(), "acct-1"));
    }
}
