package com.quatedor.ftw;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.model.AppSettings;
import com.quatedor.ftw.ui.SettingsActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.compose.ComposeSemantics;

/** The settings' Finance row opens the money page: this month's snapshot and the budget overview. */
@RunWith(RobolectricTestRunner.class)
public class FinancePageTest {
    @Test
    public void financeRowOpensTheBudgetPage() {
        StartMain.startWorkManager();
        // An income of 1000 and one fixed payment of 300, as the budget editors store them.
        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
        // The income is stored as the raw bits of a double in a long preference, so readers must
        // decode it with longBitsToDouble.
        settings.prefs.edit().putLong(settings.keyIncome, Double.doubleToRawLongBits(1000.0)).apply();
        settings.setFixedPaymentsJson("[{\"id\":1,\"label\":\"Rent\",\"amount\":300}]");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ComposeSemantics.click(activity, "Finance");
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = ComposeSemantics.texts(activity);
        assertTrue(texts.toString(), texts.contains("Income"));
        assertTrue(texts.toString(), texts.contains("Rent"));
        // The fixed payment's share of the income, and what is left for variable spending.
        assertTrue(texts.toString(), texts.contains("30%"));
        assertTrue(texts.toString(), texts.contains("70%"));
    }
}
