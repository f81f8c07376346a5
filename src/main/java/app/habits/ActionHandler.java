/*
 * Runs one of five actions from its no-argument b(), chosen by the kind fixed at construction, and
 * every branch returns S4.p_2.a. Kind 0 parses the string in state and opens a 24-hour
 * TimePickerDialog seeded with it. Kinds 1 to 3 request access, read access, or clear state and
 * open accessibility settings, and each writes a Boolean into state. Any other kind builds an
 * add-subscription form and shows it through a G5.n_2 builder. The picker and the dialog listener
 * receive the same state holder instead of this class writing it, so the state passed in must hold
 * the value type that the chosen kind reads or writes.
 */
package app.habits;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import app.actions.DeviceHelper;
import app.settings.AddSubscriptionClick;

import java.util.ArrayList;

/**
 * kind selects the branch of b(). state is the single holder that each branch reads, writes or
 * hands on to a listener.
 */
public final class ActionHandler implements g5.a_2 {
    public final int kind;
    public final Context context;
    public final M.b0_2 state;

    public ActionHandler(Context context, M.b0_2 state, int kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                {
                    M.b0_2 state = this.state;
                    // The cast assumes that kind 0 is only paired with a state holding a String or
                    // null.
                    String value = (String) state.getValue();
                    StateUpdater stateUpdater = new StateUpdater(state, 1);
                    // Stored time is "hours:minutes"
                    ArrayList list;
                    // A null value skips parsing, so both numbers fall back to their defaults
                    // below and the picker opens at hour 21, minute 0.
                    if (value != null) {
                        Iterable parts = p5.j.s0(value, new String[]{":"}, 6);
                        list = new ArrayList<>();
                        // Pieces for which V yields null are dropped, not kept as gaps, so an
                        // unusable first piece makes the second number be read as the hour.
                        for (String part : (Iterable<String>) parts) {
                            Integer number = p5.q_2.V(part);
                            if (number != null) {
                                list.add(number);
                            }
                        }
                    } else {
                        list = null;
                    }
                    int minute = 0;
                    Integer hourValue;
                    int hour;
                    // The hour comes from index 0 of the parsed list and defaults to 21 when the
                    // list is absent or e0 yields null. The minute uses index 1 the same way, with
                    // default 0.
                    if (list != null && (hourValue = (Integer) T4.o_2.e0(0, list)) != null) {
                        hour = hourValue;
                    } else {
                        hour = 21;
                    }
                    if (list != null) {
                        Integer minuteValue = (Integer) T4.o_2.e0(1, list);
                        if (minuteValue != null) {
                            minute = minuteValue;
                        }
                    }
                    // The chosen time goes to TimeSetHandler, which wraps a StateUpdater built
                    // over this same state.
                    TimeSetHandler timeSetHandler = new TimeSetHandler(stateUpdater);
                    Context context = this.context;
                    new TimePickerDialog(context, timeSetHandler, hour, minute, true).show();
                    return S4.p_2.a;
                }
            case 1:
                DeviceHelper.requestAccess(this.context);
                // state becomes TRUE right after the request call, whatever the outcome of the
                // request. Kind 2 is the branch that reads the actual access value back.
                this.state.setValue(Boolean.TRUE);
                return S4.p_2.a;
            case 2:
                {
                    Boolean granted = DeviceHelper.hasAccess(this.context);
                    this.state.setValue(granted);
                    return S4.p_2.a;
                }
            case 3:
                // state is cleared before the settings screen opens. Below API level 28 only this
                // reset happens and no activity is started.
                this.state.setValue(Boolean.FALSE);
                if (Build.VERSION.SDK_INT >= 28) {
                    Intent intent = new Intent("android.settings.ACCESSIBILITY_SETTINGS");
                    this.context.startActivity(intent);
                }
                return S4.p_2.a;
            default:
                {
                    Context context = this.context;
                    // Sizes below are multiplied by density to get pixels. At density 2.0 the form
                    // gets 40 px side padding, 24 px top padding and 16 px gaps between the views.
                    float density = context.getResources().getDisplayMetrics().density;
                    EditText editText = new EditText(context);
                    editText.setInputType(8193);
                    editText.setHint("Name (e.g. Netflix)");
                    EditText editText2 = new EditText(context);
                    editText2.setInputType(8194);
                    editText2.setHint("Amount");
                    // The picker offers 1 through 28 and starts at 1. Wrapping means that
                    // scrolling past 28 returns to 1.
                    NumberPicker numberPicker = new NumberPicker(context);
                    numberPicker.setMinValue(1);
                    numberPicker.setMaxValue(28);
                    numberPicker.setValue(1);
                    numberPicker.setWrapSelectorWheel(true);
                    LinearLayout linearLayout = new LinearLayout(context);
                    linearLayout.setOrientation(1);
                    int horizontalPadding = (int) (20 * density);
                    linearLayout.setPadding(horizontalPadding, (int) (12 * density), horizontalPadding, 0);
                    // The first field is added without layout params, so the top margin only
                    // separates the amount field and the picker from the views above them.
                    linearLayout.addView(editText);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                    int topMargin = layoutParams.topMargin = (int) (8 * density);
                    linearLayout.addView(editText2, layoutParams);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
                    layoutParams2.topMargin = topMargin;
                    linearLayout.addView(numberPicker, layoutParams2);
                    G5.n_2 builder = new G5.n_2(context);
                    h.b_2 params = (h.b_2) builder.j;
                    params.d = "Add subscription";
                    params.p = linearLayout;
                    M.b0_2 state = this.state;
                    // Both text fields, the picker, the context and the state go to
                    // AddSubscriptionClick, which params stores next to the button label read from
                    // resources.
                    AddSubscriptionClick saveListener =
                            new AddSubscriptionClick(editText, editText2, context, numberPicker, state);
                    params.g = params.a.getText(2131820644);
                    params.h = saveListener;
                    builder.m();
                    builder.n();
                    return S4.p_2.a;
                }
        }
    }
}
