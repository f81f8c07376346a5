/*
 * Confirm handler that trims the input text, turns it into a number through p5.p_2.M and passes it
 * to callback. A null result becomes 0.0 and a negative value is raised to 0.0, so a value of -3
 * arrives as 0.0.
 */
package app.settings;

import android.content.DialogInterface;
import android.widget.EditText;

public final class NonNegativeAmountClick implements DialogInterface.OnClickListener {
    public final EditText input;
    public final g5.c_2 callback;

    public NonNegativeAmountClick(EditText input, g5.c_2 callback) {
        this.input = input;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String text = p5.j.D0(input.getText().toString()).toString();
        Double parsed = p5.p_2.M(text);
        double value = parsed != null ? parsed : 0.0;
        if (value < 0.0) {
            value = 0.0;
        }
        callback.k(value);
    }
}
