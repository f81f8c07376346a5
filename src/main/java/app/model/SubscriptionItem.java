/*
 * A tracked subscription shown as a search result. It holds a name, a double amount and a nextDue
 * string. The label is the name, fixed at construction. equals and hashCode cover the three
 * constructor values, with the double handled by its bit pattern so the two methods stay
 * consistent.
 */
package app.model;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/** A single tracked subscription. */
public final class SubscriptionItem extends SearchItem {
    @NonNull public final String name;

    public final double amount;
    @NonNull public final String nextDue;
    /**
     * Always the same string as name, so it is left out of equals and hashCode.
     */
    public final String label;

    public SubscriptionItem(@NonNull String name, double amount, @NonNull String nextDue) {
        this.name = name;
        this.amount = amount;
        this.nextDue = nextDue;
        this.label = name;
    }
    @NonNull
    @Override
    public String label() {
        return this.label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubscriptionItem)) return false;

        SubscriptionItem that = (SubscriptionItem) o;

        if (!Intrinsics.areEqual(name, that.name)) return false;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches the
        // doubleToLongBits hash below.
        if (Double.compare(amount, that.amount) != 0) return false;
        return Intrinsics.areEqual(nextDue, that.nextDue);
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = name.hashCode();
        // The 64-bit pattern is folded to an int by XOR-ing its high and low halves, the same as
        // Double.hashCode.
        temp = Double.doubleToLongBits(amount);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + nextDue.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "SubscriptionItem(name=" + name + ", amount=" + amount + ", nextDue=" + nextDue + ")";
    }
}
