/*
 * Passes speech recognizer callbacks to the activity for one recognition session. End of speech,
 * errors, partial results and final results are forwarded only when the captured session still
 * equals the activity's sessionId at callback time, so a listener from a restarted session cannot
 * alter the current one. The beginning-of-speech, buffer, event, ready and level callbacks do
 * nothing.
 */
package app.assistant;

import android.os.Bundle;
import android.speech.RecognitionListener;

import com.quatedor.ftw.assistant.AssistantActivity;

// Forwards recognizer callbacks to the activity only while this listener's session is current.
public final class SpeechListener implements RecognitionListener {
    public final AssistantActivity activity;
    /**
     * Captured when the listener is built; each forwarding method compares it with the activity's
     * live sessionId.
     */
    public final int session;
    public final AssistantActivity delegate;

    public SpeechListener(AssistantActivity activity, int session) {
        this.activity = activity;
        this.session = session;
        this.delegate = activity;
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onBufferReceived(byte[] bArr) {
    }

    @Override
    public final void onEndOfSpeech() {
        AssistantActivity activity = this.activity;
        // A stale session's end-of-speech is dropped so it cannot end a newer session.
        if (this.session == activity.sessionId) {
            activity.onEndOfSpeech();
        }
    }

    @Override
    public final void onError(int error) {
        AssistantActivity activity = this.activity;
        if (this.session == activity.sessionId) {
            // Errors are forwarded only for the current session, so a cancelled recognizer's error
            // does not reach the activity.
            activity.onError(error);
        }
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }

    @Override
    public final void onPartialResults(Bundle results) {
        AssistantActivity activity = this.activity;
        if (this.session == activity.sessionId) {
            activity.onPartialResults(results);
        }
    }

    @Override
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override
    public final void onResults(Bundle results) {
        AssistantActivity activity = this.activity;
        if (this.session == activity.sessionId) {
            // Final results from an older session are discarded instead of being handled as the
            // current transcript.
            activity.onResults(results);
        }
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }
}
