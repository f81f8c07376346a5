package com.quatedor.ftw;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.LauncherActivityInfo;
import android.os.Looper;

import app.model.AppSettings;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import standin.compose.ComposeSemantics;

/**
 * An installed app's name typed in the drawer shows the app. A class of its own, so its JVM indexes
 * the apps it installs (the app index lives as long as the app's process).
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerAppSearchTest {
    /**
     * Android trims a launcher label's characters that its font draws nothing for; Robolectric's
     * Paint has no glyphs, so every label would be trimmed away. This gives the label as declared.
     */
    @Implements(LauncherActivityInfo.class)
    public static class DeclaredLabel {
        @RealObject LauncherActivityInfo real;

        @Implementation
        protected CharSequence getLabel() {
            return real.getActivityInfo().loadLabel(RuntimeEnvironment.getApplication().getPackageManager());
        }
    }

    @Test
    @Config(shadows = DeclaredLabel.class)
    public void appNameTypedInDrawerShowsTheApp() throws Exception {
        // An installed app as the launcher service lists it.
        AssistantVoiceTest.addApp(RuntimeEnvironment.getApplication(), "org.example.notes", "org.example.notes.NotesActivity", "Field Notes");

        List<String> texts = DrawerSearchTest.typeInDrawer("field notes", "Field Notes");
        assertTrue(texts.toString(), texts.contains("Field Notes"));
    }
}
