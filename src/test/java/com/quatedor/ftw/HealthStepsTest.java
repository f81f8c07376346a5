/*
 * Registers a Health Connect service on the application with 1234 steps recorded in the last
 * minute of today. It marks onboarding done, sets the glance-steps preference, and walks the
 * settings screen through Theme, Home and Screen time before pressing the On that follows the
 * Screen time label. It then opens the home and polls its texts until "1,234 steps" appears.
 * clickAfter finds a text in semantics-tree order and presses its nearest clickable ancestor.
 */
package com.quatedor.ftw;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.health.connect.HealthConnectStandIn;
import android.os.Looper;

import app.model.AppSettings;
import com.quatedor.ftw.ui.SettingsActivity;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import standin.compose.ComposeSemantics;
import standin.compose.LayoutNode;
import standin.compose.Recomposer;

/** With screen time switched on in the settings, today's steps, read through Health Connect, show in the home's glance. */
@RunWith(RobolectricTestRunner.class)
public class HealthStepsTest {

    /** Presses the first control showing text that comes after the node showing label (click presses the first on screen). */
    static void clickAfter(Object root, String label, String text) {
        // Turns true once the label has been met in tree order, so a matching text that comes
        // before the label is skipped.
        boolean seen = false;
        for (LayoutNode node : ComposeSemantics.nodes(root)) {
            for (Object element : node.elements()) {
                if (!(element instanceof ComposeSemantics.Text)) continue;
                String shown = ((ComposeSemantics.Text) element).text;
                if (seen && shown.equals(text)) {
                    // Climbs from the text's node through its parents to the first one carrying a
                    // click handler, so a text drawn inside a button presses that button.
                    for (LayoutNode n = node; ; n = n.getParent()) {
                        for (Object e : n.elements()) {
                            if (e instanceof ComposeSemantics.Click) {
                                ((ComposeSemantics.Click) e).onClick.invoke();
                                // Recomposes right after the click so the next lookup sees the
                                // updated tree.
                                Recomposer.recomposePending();
                                return;
                            }
                        }
                    }
                }
                // Updated after the match test, so a node whose text equals both label and text
                // does not count as coming after itself.
                seen |= shown.equals(label);
            }
        }
        // The message lists every text on screen to show what was there instead.
        throw new IllegalStateException("No \"" + text + "\" after \"" + label + "\": " + ComposeSemantics.texts(root));
    }

    @Test
    public void todaysStepsShowOnTheHome() throws Exception {
        StartMain.startWorkManager();
        Context app = RuntimeEnvironment.getApplication();
        // The device's Health Connect, with 1234 steps recorded today.
        HealthConnectStandIn healthConnect = new HealthConnectStandIn(app);
        ((ShadowContextImpl) Shadow.extract(((ContextWrapper) app).getBaseContext())).setSystemService("healthconnect", healthConnect);
        Instant now = Instant.now();
        Instant midnight = LocalDate.now(ZoneId.systemDefault()).atStartOfDay(ZoneId.systemDefault()).toInstant();
        // Clamped to midnight: at 00:00:30 a minute ago falls on yesterday, so the record then
        // starts at midnight and all 1234 steps stay within today.
        Instant start = now.minusSeconds(60).isBefore(midnight) ? midnight : now.minusSeconds(60);
        healthConnect.insertSteps("com.example.fit", start, now, 1234L);

        AppSettings settings = new AppSettings(app);
        settings.setOnboardingComplete(true);
        settings.prefs.edit().putBoolean(settings.keyGlanceShowSteps, true).apply();
        SettingsActivity settingsScreen = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // These clicks open the settings sections in turn until the Screen time row and its On
        // option are on screen.
        ComposeSemantics.click(settingsScreen, "Theme");
        ComposeSemantics.click(settingsScreen, "Home");
        ComposeSemantics.click(settingsScreen, "Screen time");
        // clickAfter rather than click, because click presses the first On on screen, which can
        // belong to another setting.
        clickAfter(settingsScreen, "Screen time", "On");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = ComposeSemantics.texts(home);
        // Up to 300 rounds of 50 ms, about 15 seconds, because the step count appears
        // asynchronously after the home opens; 1234 is expected with a grouping separator.
        for (int i = 0; i < 300 && !texts.contains("1,234 steps"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            texts = ComposeSemantics.texts(home);
        }
        assertTrue(texts.toString(), texts.contains("1,234 steps"));
    }
}
