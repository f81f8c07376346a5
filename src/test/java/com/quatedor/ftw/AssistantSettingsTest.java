package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.quatedor.ftw.SettingsSectionsTest.after;

import android.os.Looper;

import app.chat.ChatReplyTest;
import app.model.AppSettings;
import auth.RemoteDataSource;
import com.quatedor.ftw.ui.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.compose.ComposeSemantics;

/** The settings' AI section is AssistantScreen's body. A class of its own: the chat's account state lives as long as the app's process. */
@RunWith(RobolectricTestRunner.class)
public class AssistantSettingsTest {
    @Test
    public void assistantSectionSwitchesChatGptAndSignsOutOnTheSecondTap() throws Exception {
        ChatReplyTest.signIn(RuntimeEnvironment.getApplication());
        SettingsActivity settings = SettingsSectionsTest.openSettings();
        ComposeSemantics.click(settings, "AI");
        assertEquals("Off", after(settings, "Integration"));
        ComposeSemantics.click(settings, "Integration");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("On", after(settings, "Integration"));
        assertTrue(new AppSettings(RuntimeEnvironment.getApplication()).isChatGptEnabled());
        // The stored account is read in the background.
        for (int i = 0; i < 100 && !after(settings, "Account").equals("Connected"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals("Connected", after(settings, "Account"));

        // The first tap only asks for a confirmation; the second signs out.
        ComposeSemantics.click(settings, "Sign out");
        assertEquals("Tap to confirm", after(settings, "Sign out"));
        ComposeSemantics.click(settings, "Sign out");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Off", after(settings, "Integration"));
        assertNull(new RemoteDataSource(RuntimeEnvironment.getApplication()).readCredentials());
    }
}
