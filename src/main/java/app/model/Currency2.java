/*
 * A currency conversion result. The constructor stores the amount, the two currency codes and the
 * already formatted result. It then builds one display line from them, and label returns that
 * line. equals and hashCode cover the four constructor values but not the derived display.
 */
package app.model;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/** Currency conversion result. */
public final class Currency2 extends SearchItem {
    /**
     * Computed in the constructor and never recomputed, so it always reflects the values given at
     * construction.
     */
    @NonNull public final String display;
    public final double fromAmount;
    @NonNull public final String fromCurrency;
    @NonNull public final String toCurrency;
    @NonNull public final String result;


    public Currency2(double fromAmount, @NonNull String fromCurrency, @NonNull String toCurrency, @NonNull String result) {
        this.fromAmount = fromAmount;
        this.fromCurrency = fromCurrency;
        this.toCurrency = toCurrency;
        this.result = result;

        // Whole amounts are printed without decimals and others with two. For example, 100.0 gives
        // "100" and 12.5 gives "12.50". Because String.format is called without a Locale, the
        // decimal separator follows the default locale.
        String amountStr = (fromAmount == (long) fromAmount)
                ? String.valueOf((long) fromAmount)
                : String.format("%.2f", fromAmount);
        // Only toCurrency is uppercased, using Locale.ROOT so the result does not depend on the
        // device locale. fromCurrency is shown as given. For example, 100.0, "USD", "eur" and
        // "92.3" give "100 USD = 92.3 EUR".
        this.display = amountStr + " " + fromCurrency + " = " + result + " " + toCurrency.toUpperCase(java.util.Locale.ROOT);
    }

    @NonNull
    @Override
    public String label() {
        return display;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Currency2)) return false;

        Currency2 currency = (Currency2) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the doubleToLongBits value used in hashCode.
        if (Double.compare(fromAmount, currency.fromAmount) != 0) return false;
        if (!Intrinsics.areEqual(fromCurrency, currency.fromCurrency)) return false;
        if (!Intrinsics.areEqual(toCurrency, currency.toCurrency)) return false;
        return Intrinsics.areEqual(result, currency.result);
    }

    @Override
    public int hashCode() {
        int result1;
        long temp;
        temp = Double.doubleToLongBits(fromAmount);
        result1 = (int) (temp ^ (temp >>> 32));
        result1 = 31 * result1 + fromCurrency.hashCode();
        result1 = 31 * result1 + toCurrency.hashCode();
        result1 = 31 * result1 + result.hashCode();
        return result1;
    }

    @NonNull
    @Override
    public String toString() {
        return "Currency(fromAmount=" + fromAmount + ", fromCurrency=" + fromCurrency + ", toCurrency=" + toCurrency + ", result=" + result + ")";
    }
}
