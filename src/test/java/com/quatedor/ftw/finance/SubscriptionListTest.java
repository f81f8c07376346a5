package com.quatedor.ftw.finance;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.assistant2.ToolHandler;
import app.model.AppSettings;
import com.quatedor.ftw.MainActivity;
import com.quatedor.ftw.StartMain;

import java.time.Duration;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.compose.ComposeSemantics;

/** A subscription added (the assistant's manage_subscription tool) is listed in the drawer under "subs". */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionListTest {
    @Test
    public void addedSubscriptionIsListedInTheDrawer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartMain.startWorkManager();
        // Adds the subscription directly through the tool handler, as the assistant's
        // manage_subscription call would.
        new ToolHandler(app).subscriptionAction(new JSONObject()
                .put("action", "add").put("subscription_id", JSONObject.NULL).put("name", "Netflix").put("amount", 649.0).put("debit_day", 5));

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

    private static List<String> settle(MainActivity activity, String expected) throws InterruptedException {
        List<String> texts = ComposeSemantics.texts(activity);
        // Matches whole texts, unlike SpendShownTest's substring check. It runs up to 150 rounds,
        // each advancing the looper clock 100 ms so delayed work runs.
        for (int i = 0; i < 150 && !texts.contains(expected); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            texts = ComposeSemantics.texts(activity);
        }
        return texts;
    }
}
