package com.quatedor.ftw;

import app.chat.ChatReplyTest;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.RecognitionSupport;
import android.speech.SpeechRecognizer;
import app.model.AppSettings;
import com.quatedor.ftw.assistant.AssistantActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import standin.services.OpenAiStandIn;

/**
 * What the assistant's tests share: the OpenAI stand-in (a spoken "call <name>" gets the model's call_contact for
 * that name, anything else is answered "You asked: <words>"), a signed-in, enabled assistant, a
 * speech service on the device, and the assistant opened and listening.
 */
public abstract class AssistantTurns {
    /** The device's contacts, as the contacts provider gives its phone rows. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Two contacts whose numbers are written in different formats.
            for (String[] row : new String[][] {{"1", "Ada Lovelace", "+44 (20) 7946-0018"}, {"2", "Grace Hopper", "555 0100 123"}}) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Only contact_id, display_name and data1 (the number) are filled; any other
                    // requested column is null.
                    values[i] = projection[i].equals("contact_id") ? row[0] : projection[i].equals("display_name") ? row[1]
                            : projection[i].equals("data1") ? row[2] : null;
                }
                cursor.addRow(values);
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private OpenAiStandIn openAi;
    Application app;

    @Before
    public void start() throws Exception {
        // The model calls the contact named in a spoken "call <name>", marks the habit named in "mark <name>", and answers anything else in text.
        openAi = OpenAiStandIn.start();
        // substring(5) drops "call " or "mark "; any other words get null, so the model makes no
        // call and answers in text.
        openAi.calls.put("call_contact", said -> said.startsWith("call ") ? "{\"query\":" + JSONObject.quote(said.substring(5)) + "}" : null);
        openAi.calls.put("set_habit_done", said -> said.startsWith("mark ") ? "{\"query\":" + JSONObject.quote(said.substring(5)) + ",\"done\":true}" : null);
        openAi.answer = said -> "You asked: " + said;

        app = RuntimeEnvironment.getApplication();
        assistantReady(app);
    }

    /** A signed-in, enabled assistant that may draw over other apps and record audio, and a speech service on the device. */
    static void assistantReady(Application app) {
        AppSettings settings = new AppSettings(app);
        settings.setOnboardingComplete(true);
        settings.setAssistantEnabled(true);
        ChatReplyTest.signIn(app);
        // Overlay drawing and audio recording are granted so the assistant is not stopped at a
        // permission check.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        // A service with the recognition intent filter means the device has a speech service.
        ComponentName speech = new ComponentName("org.example.speech", "org.example.speech.Recognizer");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(speech);
        shadowOf(app.getPackageManager()).addIntentFilterForService(speech, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
    }

    @After
    public void stop() {
        openAi.stop();
    }

    AssistantActivity listen() {
        // The assistant is created with window focus, as when it opens on a device.
        AssistantActivity assistant = Robolectric.buildActivity(AssistantActivity.class).setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idle();
        // The on-device recognizer has the phone's language installed, so listening starts.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerSupportResult(new RecognitionSupport.Builder()
                .setInstalledOnDeviceLanguages(Collections.singletonList(Locale.getDefault().toLanguageTag())).build());
        shadowOf(Looper.getMainLooper()).idle();
        return assistant;
    }

    static void hear(String words) {
        Bundle results = new Bundle();
        // One recognition result holding the given words.
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Collections.singletonList(words)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
    }
}
