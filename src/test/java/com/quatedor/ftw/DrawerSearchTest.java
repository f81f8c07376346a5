package com.quatedor.ftw;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.compose.ComposeSemantics;

/** From the home, "All apps" opens the drawer; what is typed in its search field shows the engine's results. */
@RunWith(RobolectricTestRunner.class)
public class DrawerSearchTest {

    /** Lets the drawer's search run: the keystroke delay on the main looper, the search on a background thread. */
    static List<String> settle(MainActivity activity, String expected) throws InterruptedException {
        List<String> texts = ComposeSemantics.texts(activity);
        // Each round advances the main looper 100 ms for the keystroke delay and sleeps 20 ms for
        // the background search; it matches on the joined text, so part of an entry counts.
        for (int i = 0; i < 150 && !texts.toString().contains(expected); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            texts = ComposeSemantics.texts(activity);
        }
        return texts;
    }

    /** Opens the home (onboarding done), then the drawer from its "All apps", and types query into the search field. */
    static List<String> typeInDrawer(String query, String expected) throws InterruptedException {
        MainActivity activity = DrawerResultsTest.openDrawer();
        ComposeSemantics.type(activity, "", query);
        return settle(activity, expected);
    }

    @Test
    public void sumTypedInDrawerShowsItsResult() throws Exception {
        List<String> texts = typeInDrawer("2+3*4", "= 14");
        assertTrue(texts.toString(), texts.contains("2+3*4 = 14"));
    }

    @Test
    public void currencyTypedInDrawerShowsTheConversion() throws Exception {
        // No network: the built-in rates answer (0.92 EUR per dollar).
        List<String> texts = typeInDrawer("100 usd to eur", "EUR");
        // 100 × 0.92 = 92, shown with four decimals.
        assertTrue(texts.toString(), texts.toString().contains("92.0000 EUR"));
    }

    @Test
    public void dateTypedInDrawerShowsItsWeekday() throws Exception {
        List<String> texts = typeInDrawer("25 dec 2026", "Friday");
        assertTrue(texts.toString(), texts.contains("25 dec 2026 \u2192 Friday"));
    }
}
