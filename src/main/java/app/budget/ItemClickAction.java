/*
 * Builds and shows the edit dialog for one fixed payment each time b runs. The five captured
 * values feed the two inputs and are handed on to the Save handler, which does all the writing.
 * Cancel has no listener, so it just closes the dialog.
 */
package app.budget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.model.AppSettings;
import app.model.BudgetItem;
import app.settings.ItemSaveClick;

import java.util.List;

/**
 * A fixed payment row's tap: a dialog to edit its name and amount; Save hands both to ItemSaveClick,
 * which replaces the item in the list, stores the list and bumps the refresh state.
 */
public final class ItemClickAction implements g5.a_2 {
    public final M.b0_2 refreshState;
    public final Context context;
    public final List items;
    public final BudgetItem item;
    public final AppSettings settings;

    public ItemClickAction(M.b0_2 refreshState, Context context, List items, BudgetItem item, AppSettings settings) {
        this.refreshState = refreshState;
        this.context = context;
        this.items = items;
        this.item = item;
        this.settings = settings;
    }

    @Override
    public final Object b() {
        EditText nameInput = new EditText(context);
        nameInput.setText(item.label);
        EditText amountInput = new EditText(context);
        // The decimal flag lets the number keypad accept a point, so an amount such as 12.5 can be
        // typed.
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Whole amounts drop the fraction: 1200.0 shows as "1200", while 12.5 fails the rint test
        // and shows as "12.5".
        amountInput.setText(item.amount == Math.rint(item.amount) ? String.valueOf((long) item.amount) : String.valueOf(item.amount));
        // A dialog takes a single view, so this vertical layout stacks the name above the amount.
        LinearLayout fields = new LinearLayout(context);
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.addView(nameInput);
        fields.addView(amountInput);
        // Save gets the EditText views themselves rather than their text, so it reads what is
        // typed when it is tapped.
        new AlertDialog.Builder(context)
                .setTitle(context.getString(com.quatedor.ftw.R.string.budget_fixed_payments))
                .setView(fields)
                .setPositiveButton(com.quatedor.ftw.R.string.save, new ItemSaveClick(nameInput, amountInput, context, item, items, settings, refreshState))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
        return S4.p_2.a;
    }
}
