package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.UserHandle;

import app.model.AppSettings;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;
import standin.compose.ComposeSemantics;

/**
 * With two apps installed: a blank query and an unknown word show what the search gives for them,
 * and an app opened from the drawer launches and moves up the ranking. A class of its own, so its
 * JVM indexes the apps it installs.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerRankingTest {

    /** An installed app as the launcher service lists it. */
    static void install(String packageName, String label) throws Exception {
        // The activity is named packageName + ".MainActivity", the component the launch assertion
        // expects.
        AssistantVoiceTest.addApp(RuntimeEnvironment.getApplication(), packageName, packageName + ".MainActivity", label);
    }

    /** Android's launcher service starts the app's main activity in a task of its own. */
    @Implements(LauncherApps.class)
    public static class StartingLauncherApps extends ShadowLauncherApps {
        @Implementation
        protected void startMainActivity(ComponentName component, UserHandle user, Rect bounds, Bundle options) {
            // The launcher call becomes a plain startActivity, so the shadow application records
            // it as the next started activity.
            RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED));
        }

        /** and the app's details screen in Settings. */
        @Implementation
        protected void startAppDetailsActivity(ComponentName component, UserHandle user, Rect bounds, Bundle options) {
            RuntimeEnvironment.getApplication().startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    android.net.Uri.parse("package:" + component.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Lets the search run until what the drawer shows passes the check (or ~15 s pass). */
    static List<String> until(MainActivity activity, Predicate<List<String>> check) throws InterruptedException {
        List<String> texts = ComposeSemantics.texts(activity);
        // Up to 150 rounds of 100 ms looper time plus 100 ms sleep (about 15 s); it stops as soon
        // as the check passes and otherwise returns the last texts for the caller's assertion.
        for (int i = 0; i < 150 && !check.test(texts); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            texts = ComposeSemantics.texts(activity);
        }
        return texts;
    }

    @Test
    @Config(shadows = {DrawerAppSearchTest.DeclaredLabel.class, StartingLauncherApps.class})
    public void blankAndUnknownQueriesAndOpeningAnAppRanksItHigher() throws Exception {
        install("org.example.maps", "Field Maps");
        install("org.example.notes", "Field Notes");
        Predicate<List<String>> both = t -> t.contains("Field Maps") && t.contains("Field Notes");

        // A blank query lists every app; unused ones in the order the launcher service lists them.
        MainActivity activity = DrawerResultsTest.openDrawer();
        List<String> shown = until(activity, both);
        assertTrue(shown.toString(), both.test(shown));
        // Unused apps keep the launcher service's order, which the test doesn't fix; whichever
        // shows first is taken as first.
        String first = shown.indexOf("Field Maps") < shown.indexOf("Field Notes") ? "Field Maps" : "Field Notes";
        String second = first.equals("Field Maps") ? "Field Notes" : "Field Maps";
        Predicate<List<String>> secondFirst = t -> both.test(t) && t.indexOf(second) < t.indexOf(first);

        // An app's name finds that app only.
        ComposeSemantics.type(activity, "", "field n");
        // The search field's own text comes first in the shown texts.
        assertEquals(List.of("field n", "Field Notes"), until(activity, t -> t.equals(List.of("field n", "Field Notes"))));

        // An unknown word shows no result, only the search field.
        ComposeSemantics.type(activity, "", "qzxv");
        assertEquals(List.of("qzxv"), until(activity, t -> t.size() == 1));

        // Opening the second one from the drawer launches it and counts the launch.
        ComposeSemantics.type(activity, "", "field");
        // Before any launch, second is not ahead of first.
        assertFalse(secondFirst.test(until(activity, both)));
        // Earlier starts are dropped so the next started activity is this launch.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ComposeSemantics.click(activity, second);
        shadowOf(Looper.getMainLooper()).idle();
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String pkg = second.equals("Field Notes") ? "org.example.notes" : "org.example.maps";
        assertEquals(new ComponentName(pkg, pkg + ".MainActivity"), launch.getComponent());
        // One launch from the drawer counts once.
        assertEquals(1, new AppSettings(RuntimeEnvironment.getApplication()).usageCount(pkg));
        // The launch closed the drawer: the home shows again.
        assertTrue(until(activity, t -> t.contains("All apps")).contains("All apps"));

        // Now it comes first, for "field" and for a blank query.
        ComposeSemantics.click(activity, "All apps");
        shadowOf(Looper.getMainLooper()).idle();
        ComposeSemantics.type(activity, "", "field");
        assertTrue(secondFirst.test(until(activity, secondFirst)));
        // Going through an unknown word first makes the blank query a fresh search rather than the
        // list still shown.
        ComposeSemantics.type(activity, "", "qzxv");
        until(activity, t -> t.size() == 1);
        ComposeSemantics.type(activity, "", "");
        assertTrue(secondFirst.test(until(activity, secondFirst)));
    }
}
