package app.chat;

import static org.junit.Assert.assertEquals;
import static com.quatedor.ftw.Waits.waitFor;

import android.app.Application;
import app.model.AppSettings;
import auth.CodexCredentials;
import auth.RemoteDataSource;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.services.OpenAiStandIn;

/** A message sent through the chat, with stored sign-in credentials, gets the service's streamed reply into the chat state. */
@RunWith(RobolectricTestRunner.class)
public class ChatReplyTest {
    private OpenAiStandIn openAi;

    @After
    public void stop() {
        openAi.stop();
    }

    @Test
    public void sentMessageGetsStreamedReply() throws Exception {
        openAi = OpenAiStandIn.start();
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

    /** The ChatGPT account that the OpenAI stand-in signs in (ada@example.com), its access token good for an hour. */
    public static void signIn(android.content.Context app) {
        RemoteDataSource.save(new RemoteDataSource(app),
                new CodexCredentials(System.currentTimeMillis() + 3_600_000L, "access-1", "refresh-1", OpenAiStandIn.idToken(), "acct-1"));
    }
}
