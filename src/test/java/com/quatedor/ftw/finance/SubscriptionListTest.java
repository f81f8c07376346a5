/*
 * Exercises the subscription list through ToolHandler.subscriptionAction, given JSON shaped like
 * the manage_subscription tool call. One test adds an entry, searches the drawer for "subs" and
 * opens the Subscriptions item to find the entry by name in the Compose tree. The other corrupts
 * the stored finance/subscriptions.json in place through the content resolver, then checks that
 * the next add throws JSONException and leaves the bytes unchanged.
 */
package com.quatedor.ftw.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import androidx.documentfile.provider.DocumentFile;

import app.assistant2.ToolHandler;
import app.chat.ui.FtwRoot;
import app.model.AppSettings;
import com.quatedor.ftw.MainActivity;
import com.quatedor.ftw.StartMain;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.compose.ComposeSemantics;

/**
 * A subscription added (the assistant's manage_subscription tool) is listed in the drawer under "subs"; an add to a
 * stored list that doesn't read whole fails and leaves the file as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionListTest {
    @Test
    public void addedSubscriptionIsListedInTheDrawer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartMain.startWorkManager();
        // Added before the activity exists, so the screen must read it back from storage.
        new ToolHandler(app).subscriptionAction(add("Netflix"));

        new AppSettings(app).setOnboardingComplete(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeSemantics.click(activity, "All apps");
        shadowOf(Looper.getMainLooper()).idle();
        ComposeSemantics.type(activity, "", "subs");
        List<String> texts = settle(activity, "Subscriptions");
        assertTrue(texts.toString(), texts.contains("Subscriptions"));

        ComposeSemantics.click(activity, "Subscriptions");
        texts = settle(activity, "Netflix");
        assertTrue(texts.toString(), texts.contains("Netflix"));
    }

    @Test
    public void listWithAMalformedEntryIsNotOverwrittenByTheNextAdd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ToolHandler tools = new ToolHandler(app);
        tools.subscriptionAction(add("Netflix"));
        // The file is found through the FtwRoot tree under the finance directory as a
        // DocumentFile, so all reads and writes here go through its content URI.
        DocumentFile file = FtwRoot.findChildFile(app, "finance").findFile("subscriptions.json");
        // Replaces the final bracket, with any trailing whitespace, by ",7]", so [{...}] becomes
        // [{...},7]: still valid JSON, but with an element that is not an object.
        String stored = read(app, file).replaceFirst("]\\s*$", ",7]");
        // Mode "wt" truncates, so the file holds exactly the edited text.
        try (OutputStream out = app.getContentResolver().openOutputStream(file.getUri(), "wt")) {
            out.write(stored.getBytes(StandardCharsets.UTF_8));
        }

        // The add must fail while reading the stored list.
        assertThrows(JSONException.class, () -> tools.subscriptionAction(add("Spotify")));
        // Equal text shows that the failed add did not rewrite the file.
        assertEquals(stored, read(app, file));
    }

    private static JSONObject add(String name) throws JSONException {
        // subscription_id is JSON null, as for a new entry; amount 649.0 and debit day 5 are the
        // same for every add.
        return new JSONObject().put("action", "add").put("subscription_id", JSONObject.NULL).put("name", name).put("amount", 649.0).put("debit_day", 5);
    }

    private static String read(Application app, DocumentFile file) throws IOException {
        try (InputStream in = app.getContentResolver().openInputStream(file.getUri())) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Looks for an exact text entry, not a substring, and advances the main looper's clock by 100
     * ms each try so delayed work can run; it gives up after 150 tries and returns the last texts.
     */
    private static List<String> settle(MainActivity activity, String expected) throws InterruptedException {
        List<String> texts = ComposeSemantics.texts(activity);
        for (int i = 0; i < 150 && !texts.contains(expected); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            texts = ComposeSemantics.texts(activity);
        }
        return texts;
    }
}
