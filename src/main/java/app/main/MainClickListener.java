/*
 * Routes clicks on the main screen by the action code given at construction: 0 hides the prompt
 * overlay, 1 opens a single-choice category dialog, 2 validates and saves the pending money entry,
 * and any other code discards that entry on a second tap. Every branch reads and writes state on
 * the shared MainActivity, chiefly pendingItem, selectedIndex, hasChanges and the view binding.
 * Saving or discarding clears pendingItem and then calls showPendingEntry so the screen can move
 * on.
 */
package app.main;

import app.chat.ui.FtwRootHelper;

import android.view.View;

import com.quatedor.ftw.MainActivity;

import app.currency.PendingMoneyTransaction;

import app.actions.DeviceHelper;

import app.usage.tracker.MoneyLogStore;

import kotlin.text.StringsKt;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    // Visibility 8 is View.GONE, so the overlay no longer takes up space.
                    this.activity.binding.promptOverlay.setVisibility(8);
                    return;
                }
            case 1:
                {
                    MainActivity activity = this.activity;
                    // With no categories the click does nothing, which also keeps names.length - 1
                    // from becoming -1 below.
                    if (!activity.categories.isEmpty()) {
                        String[] names = (String[]) activity.categories.toArray(new String[0]);
                        // Clamping keeps a stale index valid: selectedIndex 5 with three names
                        // checks item 2, and -1 checks item 0.
                        int checkedItem = FtwRootHelper.clamp(activity.selectedIndex, 0, names.length - 1);
                        G5.n_2 dialogBuilder = new G5.n_2(activity);
                        h.b_2 params = (h.b_2) dialogBuilder.j;
                        params.d = "Category";
                        CategorySelectListener listener = new CategorySelectListener(activity);
                        params.m = names;
                        params.o = listener;
                        params.r = checkedItem;
                        params.q = true;
                        params.i = "Cancel";
                        dialogBuilder.n();
                    }
                    return;
                }
            case 2:
                {
                    MainActivity activity = this.activity;
                    PendingMoneyTransaction pending = activity.pendingItem;
                    if (pending != null) {
                        // The amount text is trimmed and then parsed. Unparsable text such as
                        // "12,5", or an empty field, gives null and leads to the "Confirm the
                        // amount" toast.
                        Double amount = StringsKt.toDoubleOrNull(StringsKt.trim(activity.binding.amountInput.getText().toString()).toString());
                        String account = StringsKt.trim(activity.binding.commentInput.getText().toString()).toString();
                        // Non-positive amounts are only accepted for reconciliation entries.
                        if (amount != null && (!(amount <= 0.0) || pending.type.equals("reconciliation"))) {
                            // The account name comes from commentInput, and a blank one stops the
                            // save before the store is touched.
                            if (StringsKt.isBlank(account)) {
                                DeviceHelper.showToast(activity, "Select the bank account");
                            } else {
                                MoneyLogStore store = new MoneyLogStore(activity);
                                double value = amount;
                                // The category is read back from the button label, which
                                // CategorySelectListener sets on each pick.
                                String category = activity.binding.categoryButton.getText().toString();
                                Object result = store.save(pending, value, category, account, StringsKt.trim(activity.binding.noteInput.getText().toString()).toString());
                                // The card is cleared only when the result is not an S4.j
                                // instance; otherwise it stays open with the typed values.
                                if (!(result instanceof S4.j)) {
                                    activity.binding.entryCard.setVisibility(8);
                                    activity.pendingItem = null;
                                    activity.showPendingEntry();
                                }
                                // Any Throwable obtained from the result is shown as a toast, with
                                // a fixed message when it carries none.
                                Throwable error = S4.k_2.a(result);
                                if (error != null) {
                                    String message = error.getMessage();
                                    DeviceHelper.showToast(activity, message == null ? "Could not save money log" : message);
                                }
                            }
                        } else {
                            DeviceHelper.showToast(activity, "Confirm the amount");
                        }
                    }
                    return;
                }
            default:
                {
                    MainActivity activity = this.activity;
                    PendingMoneyTransaction pending = activity.pendingItem;
                    if (pending != null) {
                        // The first tap only arms the discard; a second tap within the delay discards.
                        if (!activity.hasChanges) {
                            // hasChanges doubles as the armed flag, and a StartupTask is posted on
                            // the button to run 3000 ms later.
                            activity.hasChanges = true;
                            activity.binding.discardButton.setText("Tap again to discard");
                            StartupTask reset = new StartupTask(activity, 0);
                            activity.binding.discardButton.postDelayed(reset, 3000L);
                        } else {
                            // The second tap discards through the store and then resets the screen
                            // the same way a save does.
                            new MoneyLogStore(activity).discard(pending);
                            activity.binding.entryCard.setVisibility(8);
                            activity.pendingItem = null;
                            activity.showPendingEntry();
                        }
                    }
                    return;
                }
        }
    }
}
