/*
 * Turns the hour and minute chosen in a TimePickerDialog into zero-padded HH:mm text and passes it
 * to onTimeSelected.
 */
package app.habits;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Arrays;

public final class TimeSetHandler implements TimePickerDialog.OnTimeSetListener {
    public final StringCallback onTimeSelected;

    public TimeSetHandler(StringCallback onTimeSelected) {
        this.onTimeSelected = onTimeSelected;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        StringCallback onTimeSelected = this.onTimeSelected;
        // %02d pads each part to two digits: hour 7 and minute 5 give 07:05, while 23 and 45 give
        // 23:45.
        String result = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay), Integer.valueOf(minute)}, 2));
        onTimeSelected.accept(result);
    }
}
