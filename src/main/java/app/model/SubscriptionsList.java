/*
 * A search entry with the constant label "Subscriptions" that holds one int, count. Equality and
 * hash depend only on that count.
 */
package app.model;

import androidx.annotation.NonNull;

/** Entry for the subscriptions list. */
public final class SubscriptionsList extends SearchItem {
    public final int count;
    public SubscriptionsList(int count) {
        this.count = count;
    }
    @NonNull
    @Override
    public String label() {
        return "Subscriptions";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubscriptionsList)) return false;

        SubscriptionsList that = (SubscriptionsList) o;

        // Instances with the same count are equal, and the label never reflects the count.
        return count == that.count;
    }

    @Override
    public int hashCode() {
        // The count is returned directly as the hash, consistent with count-only equality.
        return count;
    }

    @NonNull
    @Override
    public String toString() {
        return "SubscriptionsList(count=" + count + ")";
    }
}
