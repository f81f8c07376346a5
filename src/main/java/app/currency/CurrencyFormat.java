/*
 * Turns amounts into strings prefixed with a currency symbol. format2 and currentCurrency take the
 * currency from stored settings, while format takes it from the shared observable formatterFlow.
 * currentCurrency reads the saved code and falls back to AppCurrency.DEFAULT, and format2 builds
 * on it.
 */
package app.currency;

import app.compose.MutableState;
import app.compose.StateFactory;
import app.compose.StatePolicies;

import app.model.AppSettings;

import app.util.LongParser;
import app.util.MathUtil;

import androidx.health.platform.client.proto.Y_2;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public abstract class CurrencyFormat {

    /**
     * Observable current currency; it starts as AppCurrency.DEFAULT, and format reads it on each
     * call.
     */
    public static final MutableState formatterFlow;

    static {
        formatterFlow = StateFactory.mutableStateOf(AppCurrency.DEFAULT, StatePolicies.DEFAULT_POLICY);
    }

    public static String format2(final AppSettings appSettings, final double v, final int n) {
        Intrinsics.checkNotNullParameter(appSettings, "prefs");
        final AppCurrency currentCurrency = CurrencyFormat.currentCurrency(appSettings);
        String s;
        // With zero or negative digits the value is rounded to a whole number and grouped per the
        // device locale. Otherwise a DecimalFormat pattern of "#,##0." followed by
        // LongParser.repeat("0", n) fixes the number of fraction digits.
        if (n <= 0) {
            s = NumberFormat.getNumberInstance(Locale.getDefault()).format(MathUtil.roundToLong(v));
        } else {
            s = new DecimalFormat(Y_2.l("#,##0.", LongParser.repeat("0", n))).format(v);
        }
        return Y_2.p(new StringBuilder(), currentCurrency.symbol, s);
    }

    /** The amount as a whole number in the device locale after the symbol of the current currency (formatterFlow). */
    public static String format(final double v) {
        final AppCurrency currency = (AppCurrency) formatterFlow.getValue();
        return currency.symbol + NumberFormat.getNumberInstance(Locale.getDefault()).format(MathUtil.roundToLong(v));
    }

    public static AppCurrency currentCurrency(final AppSettings appSettings) {
        Intrinsics.checkNotNullParameter(appSettings, "prefs");
        final List all = AppCurrency.ALL;
        final String stored = appSettings.preferences.getString(appSettings.currencyKey, "");
        final AppCurrency parsed = ReminderScheduler.parse(stored != null ? stored : "");
        return parsed == null ? AppCurrency.DEFAULT : parsed;
    }
}
