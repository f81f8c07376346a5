/*
 * Immutable value pairing a date string with a debit amount, compared and hashed by both fields.
 */
package app.currency;

import kotlin.jvm.internal.Intrinsics;

public final class DebitEntry {

    public final String date;

    public final double amount;

    public DebitEntry(final String date, final double amount) {
        // date must be non-null; amount may be any double.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.amount = amount;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof DebitEntry)) return false;
        final DebitEntry debitEntry = (DebitEntry) o;
        if (!Intrinsics.areEqual(this.date, debitEntry.date)) return false;
        // Double.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, which matches
        // Double.hashCode below, so equal entries hash alike.
        return Double.compare(this.amount, debitEntry.amount) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.amount) + (this.date.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DebitEntry(date=" + this.date + ", amount=" + this.amount + ")";
    }
}
