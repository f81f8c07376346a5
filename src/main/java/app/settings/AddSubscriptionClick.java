/*
 * Confirms an add-subscription dialog. It trims the name and price fields and rejects a blank name
 * or a price that is not above zero. A valid entry is stored through SubscriptionStore with the
 * cycle count from the picker, ReminderScheduler is asked to reschedule, and the shared
 * refreshState counter is incremented.
 */
package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.NumberPicker;

import app.currency.ReminderScheduler;
import app.currency.SubscriptionStore;
import app.regex.NumberParser;
import app.regex.StringUtils;

import runtime.Flow;

public final class AddSubscriptionClick implements DialogInterface.OnClickListener {
    public final EditText nameInput;
    public final Context context;
    public final EditText priceInput;
    public final Flow refreshState;
    public final NumberPicker cycleCountPicker;

    public AddSubscriptionClick(EditText nameInput, EditText priceInput, Context context, NumberPicker cycleCountPicker, Flow refreshState) {
        this.nameInput = nameInput;
        this.priceInput = priceInput;
        this.context = context;
        this.cycleCountPicker = cycleCountPicker;
        this.refreshState = refreshState;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        String trimToString = StringUtils.trim(this.nameInput.getText().toString()).toString();
        Double parseDouble = NumberParser.parseDouble(StringUtils.trim(this.priceInput.getText().toString()).toString());
        // A null parse result leaves the price at 0, so it fails the check below just like "0" or
        // "-5", which parses to -5.0.
        double d = 0.0d;
        if (parseDouble != null) {
            d = parseDouble.doubleValue();
        }
        // On rejection nothing is saved, no reminder is scheduled and refreshState keeps its
        // value; the which argument is never read.
        if (StringUtils.isBlank(trimToString) || d <= 0.0d) {
            return;
        }
        SubscriptionStore.saveSubscription(this.context, trimToString, d, this.cycleCountPicker.getValue());
        // Runs only after the save and receives just the context, not the new entry.
        ReminderScheduler.scheduleSubscriptionReminder(this.context);
        // The counter must hold a Number; a successful add moves it by one, say from 3 to 4.
        this.refreshState.setValue(((Number) this.refreshState.getValue()).intValue() + 1);
    }
}
