/*
 * Picks Euro from the Theme -> Currency list in the settings screen, checks that the code EUR is
 * written to AppSettings' preferences, then resets the process-wide CurrencyState to the default
 * and starts MainActivity. The final assertion shows that the stored code was read back into that
 * state on start.
 */
package com.quatedor.ftw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.currency.AppCurrency;
import app.model.AppSettings;
import com.quatedor.ftw.ui.SettingsActivity;
import money.CurrencyState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.compose.ComposeSemantics;

/** A currency picked in the settings screen is stored and used by the app on its next start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void currencyPickedInSettingsIsUsedOnNextStart() {
        StartMain.startWorkManager();
        // An explicit intent builds SettingsActivity directly, skipping the home's long press used
        // in other settings tests.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ComposeSemantics.click(activity, "Theme");
        ComposeSemantics.click(activity, "Currency");
        // Clicks match shown text exactly, so the label's symbol and spacing must equal the list
        // item's text.
        ComposeSemantics.click(activity, "€   Euro");
        shadowOf(Looper.getMainLooper()).idle();

        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
        assertEquals("EUR", settings.preferences.getString(settings.currencyKey, ""));

        // Next start: MainActivity reads the stored currency back into the app's currency state.
        CurrencyState.current.setValue(AppCurrency.DEFAULT);
        // Marked complete so MainActivity shows the home rather than handing over to onboarding.
        settings.setOnboardingComplete(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The state was reset to the default just above, so EUR here can only come from
        // MainActivity reading the stored setting.
        assertEquals("EUR", ((AppCurrency) CurrencyState.current.getValue()).code);
    }
}
