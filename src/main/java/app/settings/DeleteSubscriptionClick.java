/*
 * Confirms deletion of one subscription: it marks the stored entry with the captured
 * subscription's id as deleted through SubscriptionStore, then increments the shared refreshState
 * counter by one.
 */
package app.settings;

import android.content.Context;
import android.content.DialogInterface;

import app.currency.Subscription;
import app.currency.SubscriptionStore;

import runtime.Flow;

public final class DeleteSubscriptionClick
implements DialogInterface.OnClickListener {
    public final Context context;
    public final Subscription subscription;
    public final Flow refreshState;

    public DeleteSubscriptionClick(Context context, Subscription subscription, Flow flow2) {
        this.context = context;
        this.subscription = subscription;
        this.refreshState = flow2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        SubscriptionStore.markDeleted(this.context, this.subscription.id);
        // Runs after markDeleted; the counter must hold a Number, for example moving 5 to 6.
        this.refreshState.setValue(((Number)this.refreshState.getValue()).intValue() + 1);
    }
}
