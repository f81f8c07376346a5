/*
 * Handles the reply to an on-device recognition support query, then either starts recognition or
 * falls back. Each callback compares its captured session id with the activity's current one, so
 * replies for a superseded session are dropped. On error, or when no language is installed on the
 * device, it calls startListening(true). If an installed language matches the requested one,
 * recognition starts with the captured intent.
 */
package app.assistant;

import android.content.Intent;
import android.speech.RecognitionSupport;
import android.speech.RecognitionSupportCallback;

import com.quatedor.ftw.assistant.AssistantActivity;

import strings.LongParser;

import java.util.Iterator;
import java.util.List;

// Starts recognition when the language is installed on the device, otherwise falls back.
public final class LanguageSupportCallback implements RecognitionSupportCallback {
    /**
     * Session id at query time; the activity's sessionId may have moved on by the time the reply
     * arrives.
     */
    public final int sessionId;
    public final AssistantActivity activity;
    public final String language;
    public final Intent intent;

    public LanguageSupportCallback(int sessionId, AssistantActivity activity, String language, Intent intent) {
        this.sessionId = sessionId;
        this.activity = activity;
        this.language = language;
        this.intent = intent;
    }

    /**
     * Any query error falls back to startListening(true), but only for the current session.
     */
    public final void onError(int error) {
        if (this.sessionId == this.activity.sessionId) {
            this.activity.startListening(true);
        }
    }

    public final void onSupportResult(RecognitionSupport recognitionSupport) {
        if (this.sessionId != this.activity.sessionId) {
            return;
        }
        String targetLang = this.language;
        List<String> installed = recognitionSupport.getInstalledOnDeviceLanguages();
        // An empty installed list means no on-device model, so the fallback is taken without
        // scanning.
        if (installed.isEmpty()) {
            this.activity.startListening(true);
            return;
        }
        Iterator<String> iterator = installed.iterator();
        while (true) {
            if (iterator.hasNext()) {
                String item = iterator.next();
                // The first installed entry that matches the target language wins; later entries
                // are not checked.
                if (LongParser.matches(item, targetLang, true)) {
                    AssistantActivity.startRecognition(activity, sessionId, intent);
                    return;
                }
            } else {
                // The list was exhausted without a match, so the same fallback as an empty list is
                // used.
                this.activity.startListening(true);
                return;
            }
        }
    }
}
