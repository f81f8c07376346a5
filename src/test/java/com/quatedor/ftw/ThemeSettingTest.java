package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import app.model.AppSettings;
import java.util.List;
import com.quatedor.ftw.ui.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.compose.ComposeSemantics;

/** The theme, font and accent picked in the settings screen are stored, shown and applied. */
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
        // Light here is the entry in the list that tapping the row opened.
        ComposeSemantics.click(activity, "Light");
        shadowOf(Looper.getMainLooper()).idle();

        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
        // MODE_NIGHT_NO is 1, so the default 0 cannot pass.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, settings.preferences.getInt(settings.themeModeKey, 0));

        // Next start: MainActivity applies the stored mode before it shows anything.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        // Without this, MainActivity hands over to onboarding.
        settings.setOnboardingComplete(true);
        // FOLLOW_SYSTEM was set just above, so MODE_NIGHT_NO afterwards can only come from
        // MainActivity applying the stored mode.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // Its theme collector watches process-wide states, which the next test's picks change.
        home.pause().stop().destroy();
    }

    @Test
    public void fontAndAccentPickedFromTheirListsAreStoredAndShown() {
        StartMain.startWorkManager();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ComposeSemantics.click(activity, "Theme");
        ComposeSemantics.click(activity, "Appearance");
        // The font row shows "System", the accent row "Paper"; each opens its list.
        ComposeSemantics.click(activity, "System");
        ComposeSemantics.click(activity, "Font 2");
        ComposeSemantics.click(activity, "Paper");
        // "System" is clicked twice: first as the font row's value, here as an entry of the accent
        // list, which the row "Paper" opened.
        ComposeSemantics.click(activity, "System");
        shadowOf(Looper.getMainLooper()).idle();

        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
        // The stored values are ids, not the labels shown in the lists.
        assertEquals("font_option_2", settings.sharedPreferences.getString(settings.fontKey, ""));
        assertEquals("system", settings.sharedPreferences.getString(settings.inkKey, ""));
        List<String> texts = ComposeSemantics.texts(activity);
        // Each row's value is the text shown right after its label.
        assertEquals(texts.toString(), "Font 2", SettingsSectionsTest.after(activity, "Font"));
        assertEquals(texts.toString(), "System", SettingsSectionsTest.after(activity, "Accent color"));
    }
}
