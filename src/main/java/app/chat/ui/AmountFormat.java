package app.chat.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

/**
 * Amount helpers of the money screens (the amount dialog), merged in one class with Compose's
 * ClipKt: clip(modifier, shape) is Modifier.clip(shape), handed on to ui.Clips.
 */
public final class AmountFormat {
    private AmountFormat() {
    }

    public static standin.compose.ModifierNames clip(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return ui.Clips.clip(modifier, shape);
    }

    /**
     * Asks for an amount in a dialog titled [title], filled with [initial] when it is above 0; OK
     * hands the entered number, 0 or more, to [onSubmit] (NonNegativeAmountClick).
     */
    public static void showAmountDialog(Context context, String title, double initial, g5.c_2 onSubmit) {
        EditText input = new EditText(context);
        // A number keyboard with the decimal flag and no signed flag offers no minus sign.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // An initial value of 0 or below leaves the field empty rather than showing 0.
        if (initial > 0.0d) {
            // A whole amount is shown without ".0": 12.0 shows "12", while 12.5 stays "12.5".
            input.setText(initial == Math.rint(initial) ? String.valueOf((long) initial) : String.valueOf(initial));
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new app.settings.NonNegativeAmountClick(input, onSubmit))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Reads a spoken command as the assistant tool call it names: "call X" is call_contact and
     * "open X" or "launch X" is open_app (no profile), each with X as its query; anything else
     * gives null.
     */
    public static app.assistant.ToolCall parseToolCall(String text) {
        String command = text.trim();
        String lower = command.toLowerCase(java.util.Locale.ROOT);
        // The prefix test runs on the lower-cased copy, so "Call Mom" matches, but the query is
        // taken from command and keeps the user's case.
        String tool = lower.startsWith("call ") ? "call_contact" : lower.startsWith("open ") || lower.startsWith("launch ") ? "open_app" : null;
        if (tool == null) {
            return null;
        }
        // Every accepted prefix ends in a space, so the first space ends the verb: "open  Maps"
        // gives "Maps" after trim.
        String query = command.substring(command.indexOf(' ') + 1).trim();
        if (query.isEmpty()) {
            return null;
        }
        try {
            org.json.JSONObject args = new org.json.JSONObject().put("query", query);
            if (tool.equals("open_app")) {
                // JSONObject.NULL stores an explicit null, so the args always carry a "profile"
                // key; a plain null would remove the key.
                args.put("profile", org.json.JSONObject.NULL);
            }
            return new app.assistant.ToolCall(tool, args);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** The amount as a whole percentage of the base ("26%"); blank when there is no positive base. */
    public static String formatShare(double base, double amount) {
        // The share rounds half up: 13 of 50 gives "26%". A zero or negative base gives "" instead
        // of dividing by it.
        return base > 0.0d ? Math.round(amount / base * 100.0d) + "%" : "";
    }

    /**
     * A fixed payment's row: its label (a tap runs onClick), its share of the base and its amount
     * (both hidden in privacy mode), and a "\u00d7" that runs onRemove.
     */
    public static void AmountRow(app.model.BudgetItem item, double base, g5.a_2 onClick, g5.a_2 onRemove, M.p_2 composer, int changed) {
        composer.X(-1369426530);
        // Reading the privacy local here lets a toggle of privacy mode recompose this row.
        boolean hidden = (Boolean) ((M.b0_2) composer.l(app.privacy.PrivacyMode.localState())).getValue();
        Texts.StyledText(item.label, androidx.compose.foundation.a_2.f(Y.l_2.a, false, null, onClick, 7), null, 0L, 0.0f, null, 1, 2, null, composer, 0, 280);
        Texts.StyledText(formatShare(base, item.amount), app.privacy.PrivacyMode.mask(Y.l_2.a, hidden), null, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
        Texts.StyledText(app.currency.CurrencyFormat.format(item.amount), app.privacy.PrivacyMode.mask(Y.l_2.a, hidden), null, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
        Texts.StyledText("\u00d7", androidx.compose.foundation.a_2.f(Y.l_2.a, false, null, onRemove, 7), null, 0L, 0.0f, null, 0, 0, null, composer, 0, 504);
        // When there is a restart scope, it reruns the row with the same item, base and handlers.
        M.r0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new app.settings.AmountRowContent(item, base, onClick, onRemove, changed);
        }
    }

    /** The objects of a JSON array text; text that is no array gives an empty list. */
    public static java.util.List<org.json.JSONObject> parseObjects(String json) {
        java.util.ArrayList<org.json.JSONObject> objects = new java.util.ArrayList<>();
        try {
            org.json.JSONArray array = new org.json.JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // Elements that are not objects, such as numbers, strings or null, are skipped.
                org.json.JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    objects.add(object);
                }
            }
        } catch (org.json.JSONException e) {
            // A parse failure empties the list, so a caller never gets a partial result.
            objects.clear();
        }
        return objects;
    }

    /** The number a state holds, as a double. */
    public static double stateAmount(M.b0_2 state) {
        // A state that holds no Number throws ClassCastException.
        return ((Number) state.getValue()).doubleValue();
    }

    /** Modifier.clipToBounds (ClipKt), merged here with clip: an animated digit stays inside its box. */
    public static standin.compose.ModifierNames styled(androidx.compose.ui.Modifier modifier) {
        return HabitMarkContinuation.clipToBounds(modifier);
    }
}
