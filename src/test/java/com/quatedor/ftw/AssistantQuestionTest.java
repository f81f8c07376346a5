package com.quatedor.ftw;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.quatedor.ftw.assistant.AssistantActivity;
import java.time.Duration;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import standin.compose.ComposeSemantics;

/**
 * A spoken question goes to the model and its answer is shown; silence ends the listening session. The question
 * runs first: the assistant's view model takes the first test's Application (AndroidViewModelFactory keeps one
 * per process, as a device has).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AssistantQuestionTest extends AssistantTurns {
    /**
     * Sorts before silenceEndsTheSession under NAME_ASCENDING, so it runs first; renaming either
     * test can change that order.
     */
    @Test
    public void questionIsAnswered() throws Exception {
        AssistantActivity assistant = listen();
        hear("what is the tallest mountain");

        boolean shown = false;
        for (int i = 0; i < 200 && !shown; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = ComposeSemantics.texts(assistant).contains("You asked: what is the tallest mountain");
            if (!shown) Thread.sleep(50);
        }
        assertTrue(String.valueOf(ComposeSemantics.texts(assistant)), shown);
    }

    @Test
    public void silenceEndsTheSession() {
        AssistantActivity assistant = listen();
        // The recognizer hears the end of speech but no words come: 8 seconds later the session ends.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnEndOfSpeech();
        // At 7.9 s after end of speech the session is still open; 200 ms more passes the 8 s mark
        // and ends it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7_900));
        assertTrue(assistant.isListening);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(assistant.isListening);
        assertTrue(ComposeSemantics.texts(assistant).contains("Didn't catch that. Please try again."));
    }
}
