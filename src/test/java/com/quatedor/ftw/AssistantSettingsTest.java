package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.quatedor.ftw.SettingsSectionsTest.after;
import static com.quatedor.ftw.Waits.waitFor;

import android.os.Looper;

import app.chat.ChatReplyTest;
import app.chat.ChatSetupViewModel;
import app.chat.ConnectionState;
import app.model.AppSettings;
import auth.RemoteDataSource;
import com.quatedor.ftw.chatgpt.ChatGptActivity;
import com.quatedor.ftw.ui.SettingsActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.compose.ComposeSemantics;
import standin.services.OpenAiStandIn;

/** The settings' AI section is AssistantScreen's body. A class of its own: the chat's account state lives as long as the app's process. */
@RunWith(RobolectricTestRunner.class)
public class AssistantSettingsTest {
    /**
     * Started inside the test, and stopped after it even when the test fails.
     */
    private OpenAiStandIn openAi;

    @After
    public void stopService() {
        openAi.stop();
    }

    @Test
    public void assistantSectionSwitchesChatGptPicksAModelAndSignsOutOnTheSecondTap() throws Exception {
        openAi = OpenAiStandIn.start();
        // Signed in before the settings open, so the stored account is there to be read as
        // Connected.
        ChatReplyTest.signIn(RuntimeEnvironment.getApplication());
        SettingsActivity settings = SettingsSectionsTest.openSettings();
        ComposeSemantics.click(settings, "AI");
        assertEquals("Off", after(settings, "Integration"));
        ComposeSemantics.click(settings, "Integration");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("On", after(settings, "Integration"));
        assertTrue(new AppSettings(RuntimeEnvironment.getApplication()).isChatGptEnabled());
        // The stored account is read in the background.
        waitFor(() -> after(settings, "Account").equals("Connected"));

        // The model list opens once the bot's introduction has said something.
        for (int i = 0; i < 100 && !ComposeSemantics.texts(settings).contains("GPT 5.6 Luna"); i++) {
            // Up to 100 clicks 50 ms apart, about 5 s, until the list shows the model's name.
            ComposeSemantics.click(settings, "Model");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        ComposeSemantics.click(settings, "GPT 5.6 Luna");
        shadowOf(Looper.getMainLooper()).idle();
        // The row shows the model's id, and the same id is what is stored.
        assertEquals("gpt-5.6-luna", after(settings, "Model"));
        assertEquals("gpt-5.6-luna", new AppSettings(RuntimeEnvironment.getApplication()).selectedModel());

        // A chat screen open meanwhile follows the sign-out made here, without being resumed.
        ChatSetupViewModel chat = Robolectric.buildActivity(ChatGptActivity.class).setup().get().getViewModel();
        waitFor(() -> chat.uiState.getValue().accountState == ConnectionState.READY);

        // The first tap only asks for a confirmation; the second signs out.
        ComposeSemantics.click(settings, "Sign out");
        // After one tap the account is still there; only the label changes.
        assertEquals("Tap to confirm", after(settings, "Sign out"));
        ComposeSemantics.click(settings, "Sign out");
        // The stored account is cleared in the background.
        waitFor(() -> new RemoteDataSource(RuntimeEnvironment.getApplication()).readCredentials() == null
                && after(settings, "Integration").equals("Off"));
        // The chat activity is never resumed again, so this change can only come from the shared
        // account state.
        waitFor(() -> chat.uiState.getValue().accountState == ConnectionState.SIGNED_OUT);
    }
}
