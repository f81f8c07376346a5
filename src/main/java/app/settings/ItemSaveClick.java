/*
 * Confirm handler for a budget item dialog. It trims the name and amount fields and rejects a
 * blank name or a non-positive amount with a message. Otherwise it updates the shared items list
 * and writes the whole list to AppSettings as a JSON array. Finally it increments refreshState by
 * one.
 */
package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import app.actions.DeviceHelper;
import app.model.AppSettings;
import app.model.BudgetItem;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ItemSaveClick implements DialogInterface.OnClickListener {
    public final EditText nameInput;
    public final EditText amountInput;
    public final Context context;
    public final BudgetItem existingItem;
    /**
     * Changed in place, so the caller's list holds the edit as soon as set or add runs.
     */
    public final List items;
    public final AppSettings settings;
    public final M.b0_2 refreshState;

    public ItemSaveClick(EditText nameInput, EditText amountInput, Context context, BudgetItem existingItem, List items, AppSettings settings, M.b0_2 refreshState) {
        this.nameInput = nameInput;
        this.amountInput = amountInput;
        this.context = context;
        this.existingItem = existingItem;
        this.items = items;
        this.settings = settings;
        this.refreshState = refreshState;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            String label = p5.j.D0(nameInput.getText().toString()).toString();
            String amountText = p5.j.D0(amountInput.getText().toString()).toString();
            Double parsed = p5.p_2.M(amountText);
            // A null result from M counts as 0.0, so it is rejected by the check below. Any amount
            // of 0.0 or less shows the message and returns without saving or refreshing.
            double amount = parsed != null ? parsed : 0.0;
            if (p5.j.i0(label) || amount <= 0.0) {
                DeviceHelper.showMessage(context, context.getString(2131820630));
                return;
            }
            List items = this.items;
            BudgetItem existing = existingItem;
            // Replace the item with the same id, or append a new one keyed by the current time
            if (existing != null) {
                // Finds the first item with the same id. If none matches, existingIndex stays -1
                // and nothing is replaced, but the unchanged list is still saved and refreshState
                // still increments.
                int existingIndex = -1;
                int index = 0;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    if (((BudgetItem) iterator.next()).id == existing.id) {
                        existingIndex = index;
                        break;
                    }
                    index++;
                }
                if (existingIndex >= 0) {
                    items.set(existingIndex, new BudgetItem(existing.id, label, amount));
                }
            } else {
                // New items take the current time in milliseconds as their id.
                items.add(new BudgetItem(System.currentTimeMillis(), label, amount));
            }
            // Each item becomes an object with id, label and amount. The complete list replaces
            // the stored JSON on every save.
            JSONArray jsonArray = new JSONArray();
            for (BudgetItem item : (List<BudgetItem>) items) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", item.id);
                jsonObject.put("label", item.label);
                jsonObject.put("amount", item.amount);
                jsonArray.put(jsonObject);
            }
            String json = jsonArray.toString();
            h5.i.d(json, "toString(...)");
            settings.saveItemsJson(json);
            M.b0_2 refreshState = this.refreshState;
            refreshState.setValue(((Number) refreshState.getValue()).intValue() + 1);
        } catch (JSONException e) {
            // JSONObject.put declares JSONException. It is rethrown unchecked so that onClick
            // keeps its listener signature.
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast lets a checked exception leave without being declared. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
