package app.amounts;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.currency.CurrencyFormat;
import app.model.AppSettings;

/** The labels shown for a day's spent total: the total in the display currency, and the chosen limit when one is set. */
public final class AmountLabels {
    private AmountLabels() {
    }

    public static List<Object> build(Context context, double amount, Long selected) {
        AppSettings settings = new AppSettings(context);
        List<Object> labels = new ArrayList<>();
        // The total keeps 2 decimals and the limit none. With no limit the list holds the total
        // alone.
        labels.add(CurrencyFormat.format2(settings, amount, 2));
        if (selected != null) labels.add("of " + CurrencyFormat.format2(settings, selected, 0));
        return labels;
    }
}
