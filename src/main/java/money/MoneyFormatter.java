package money;

import app.currency.AppCurrency;
import app.currency.CurrencyFormat;
import app.currency.PendingMoneyTransaction;
import app.model.AppSettings;

import java.util.ArrayList;
import java.util.List;

/** Currency lookup and the text the home's pending-spend card shows. */
public final class MoneyFormatter {
    private MoneyFormatter() {
    }

    /** The known currency with this ISO code, or null for a null or unknown code. */
    public static AppCurrency findByCode(String code) {
        if (code == null) {
            return null;
        }
        return (AppCurrency) AppCurrency.BY_CODE.get(code);
    }

    /**
     * One line for a pending spend: its amount in its own currency (or the app's), then the
     * merchant and the account it came from, e.g. "₹250.00 · Swiggy · HDFC ••1234".
     */
    public static String describe(PendingMoneyTransaction item, AppSettings settings) {
        AppCurrency currency = findByCode(item.currency);
        String amount;
        if (currency == null) {
            // A missing or unknown code: formatting falls to the app's settings.
            amount = CurrencyFormat.format2(settings, item.amount, 2);
        } else {
            // Locale.US fixes the separators: 1234.5 with symbol "$" gives "$1,234.50" on any
            // device.
            amount = currency.symbol + String.format(java.util.Locale.US, "%,.2f", item.amount);
        }
        List<String> parts = new ArrayList<>();
        parts.add(amount);
        if (item.merchant != null && !item.merchant.trim().isEmpty()) {
            parts.add(item.merchant.trim());
        }
        String account = item.bankName == null ? "" : item.bankName.trim();
        if (item.accountLast4 != null && !item.accountLast4.trim().isEmpty()) {
            // With no bank name this trims to just "••1234"; a blank last four adds nothing.
            account = (account + " \u2022\u2022" + item.accountLast4.trim()).trim();
        }
        // A blank merchant and account are left out, so the line can be the amount alone.
        if (!account.isEmpty()) {
            parts.add(account);
        }
        return String.join(" \u00b7 ", parts);
    }
}
