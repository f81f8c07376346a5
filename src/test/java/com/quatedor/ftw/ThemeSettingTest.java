package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import app.model.AppSettings;
import com.quatedor.ftw.ui.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.compose.ComposeSemantics;

/** Issue 16: the theme picked in the settings screen is stored and applied by the app on its next start. */
@RunWith(RobolectricTestRunner.class)
public class ThemeSettingTest {
    @Test
    public void lightThemePickedInSettingsIsUsedOnNextStart() {
        StartMain.startWorkManager();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ComposeSemantics.click(activity, "Theme");
        ComposeSemantics.click(activity, "Appearance");
        shadowOf(Looper.getMainLooper()).idle();
        // The theme row shows the mode in force (dark when nothing is stored); tapping it offers the choices.
        ComposeSemantics.click(activity, "Dark");
        ComposeSemantics.click(activity, "Light");
        shadowOf(Looper.getMainLooper()).idle();

        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, settings.preferences.getInt(settings.themeModeKey, 0));

        // Next start: MainActivity applies the stored mode before it shows anything.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        settings.setOnboardingComplete(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
