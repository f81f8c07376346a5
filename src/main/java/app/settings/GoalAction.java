/*
 * A no-argument action that opens an amount dialog prefilled with amount. On submit, the entered
 * value goes to a SpendRecorder, which writes it into the settings preferences and increments
 * reloadTick. The kind decides both the dialog title and which SpendRecorder kind, and therefore
 * which preference key, receives the value.
 */
package app.settings;

import android.content.Context;

import app.chat.ui.AmountFormat;
import app.model.AppSettings;

public final class GoalAction implements g5.a_2 {
    public final int kind;
    public final AppSettings settings;
    public final M.b0_2 reloadTick;
    public final double amount;
    public final Context context;

    /**
     * This constructor always sets kind to 1, which selects the literal "Savings goal" title and
     * SpendRecorder kind 4.
     */
    public GoalAction(double amount, AppSettings userPreferences, M.b0_2 reloadTick, Context context) {
        this.kind = 1;
        this.amount = amount;
        this.settings = userPreferences;
        this.reloadTick = reloadTick;
        this.context = context;
    }

    public GoalAction(Context context, double amount, AppSettings userPreferences, M.b0_2 reloadTick, int i) {
        this.kind = i;
        this.context = context;
        this.amount = amount;
        this.settings = userPreferences;
        this.reloadTick = reloadTick;
    }

    @Override
    public final Object b() {
        // The mapping is: 0 goes to recorder 2 (primaryAmountKey), 1 to recorder 4
        // (savingsGoalKey), 2 to recorder 3 (secondaryAmountKey), and any other kind to recorder 1
        // (tertiaryAmountKey). Every title except kind 1's is read from a string resource.
        switch (this.kind) {
            case 0:
                g5.c_2 onSubmit;
                String string = this.context.getString(2131820627);
                h5.i.d(string, "getString(...)");
                onSubmit = new SpendRecorder(this.settings, this.reloadTick, 2);
                AmountFormat.showAmountDialog(this.context, string, this.amount, onSubmit);
                break;
            case 1:
                onSubmit = new SpendRecorder(this.settings, this.reloadTick, 4);
                AmountFormat.showAmountDialog(this.context, "Savings goal", this.amount, onSubmit);
                break;
            case 2:
                String string2 = this.context.getString(2131820628);
                h5.i.d(string2, "getString(...)");
                onSubmit = new SpendRecorder(this.settings, this.reloadTick, 3);
                AmountFormat.showAmountDialog(this.context, string2, this.amount, onSubmit);
                break;
            default:
                String string3 = this.context.getString(2131820643);
                h5.i.d(string3, "getString(...)");
                onSubmit = new SpendRecorder(this.settings, this.reloadTick, 1);
                AmountFormat.showAmountDialog(this.context, string3, this.amount, onSubmit);
                break;
        }
        return S4.p_2.a;
    }
}
