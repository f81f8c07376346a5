/*
 * Immutable record of one recurring subscription: id, name, amount, debit day, soft-delete flag
 * and the list of debits recorded so far. copy builds a changed instance in which a bit mask
 * decides, field by field, whether the argument or the existing value is used, while id and name
 * are always carried over. equals and hashCode both read all six fields, so two instances that
 * compare equal also hash alike.
 */
package app.currency;

import androidx.health.platform.client.proto.Y_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import math.IntMath;

import app.chat.stream.HashUtil;

public final class Subscription {
    public final double amount;
    public final int debitDay;
    public final boolean deleted;
    /**
     * Untyped list; SubscriptionStore fills it with DebitEntry objects and casts each element back
     * when writing.
     */
    public final List debits;
    public final long id;
    public final String name;

    public Subscription(long id, String name, double amount, int debitDay, boolean deleted, List debits) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(debits, "debits");
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.debitDay = debitDay;
        this.deleted = deleted;
        this.debits = debits;
    }

    // Each set bit in mask keeps the original value: 4 amount, 8 debitDay, 16 deleted, 32 debits.
    public static Subscription copy(Subscription subscription, double amount, int debitDay, boolean deleted, ArrayList debits, int mask) {
        long id = subscription.id;
        String name = subscription.name;
        // Example: SubscriptionStore.saveSubscription passes mask 35 (32+2+1), so bit 32 keeps the
        // old debits, while bits 4, 8 and 16 are clear and amount, debitDay and deleted come from
        // the arguments.
        if ((mask & 4) != 0) {
            amount = subscription.amount;
        }
        double newAmount = amount;
        if ((mask & 8) != 0) {
            debitDay = subscription.debitDay;
        }
        int newDebitDay = debitDay;
        if ((mask & 16) != 0) {
            deleted = subscription.deleted;
        }
        boolean newDeleted = deleted;
        // With bit 32 clear the debits argument is used as is, and a null there fails the check
        // below.
        List newDebits = debits;
        if ((mask & 32) != 0) {
            newDebits = subscription.debits;
        }
        subscription.getClass();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(newDebits, "debits");
        return new Subscription(id, name, newAmount, newDebitDay, newDeleted, newDebits);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Subscription)) {
            return false;
        }
        Subscription subscription = (Subscription) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike a plain
        // == on doubles.
        if (this.id != subscription.id || !Intrinsics.areEqual(this.name, subscription.name) || Double.compare(this.amount, subscription.amount) != 0 || this.debitDay != subscription.debitDay || this.deleted != subscription.deleted || !Intrinsics.areEqual(this.debits, subscription.debits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, name, amount, debitDay and deleted through multiplier-31 steps, then adds the
        // debits hash.
        return this.debits.hashCode() + Y_2.g(IntMath.mixInts(this.debitDay, (Double.hashCode(this.amount) + HashUtil.combine(Long.hashCode(this.id) * 31, 31, this.name)) * 31, 31), 31, this.deleted);
    }

    @Override
    public final String toString() {
        return "Subscription(id=" + this.id + ", name=" + this.name + ", amount=" + this.amount + ", debitDay=" + this.debitDay + ", deleted=" + this.deleted + ", debits=" + this.debits + ")";
    }
}
