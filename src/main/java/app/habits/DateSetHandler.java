/*
 * Checks a date picked in a DatePickerDialog: it writes year, month and day into the shared
 * Calendar, formats the result with sdf, and passes the text to onDateSelected only if it is not
 * earlier than todayStr; otherwise it shows a toast.
 */
package app.habits;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.actions.DeviceHelper;

public final class DateSetHandler implements DatePickerDialog.OnDateSetListener {
    public final Calendar cal;
    public final SimpleDateFormat sdf;
    public final String todayStr;
    public final Context scope;
    public final StringCallback onDateSelected;

    public DateSetHandler(Calendar cal, SimpleDateFormat sdf, String todayStr, Context scope, StringCallback onDateSelected) {
        this.cal = cal;
        this.sdf = sdf;
        this.todayStr = todayStr;
        this.scope = scope;
        this.onDateSelected = onDateSelected;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.cal;
        SimpleDateFormat sdf = this.sdf;
        String todayStr = this.todayStr;
        Context scope = this.scope;
        StringCallback onDateSelected = this.onDateSelected;
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; the picker's month is
        // zero-based like Calendar's, so it is stored unchanged, and the other fields of cal keep
        // their values.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, dayOfMonth);
        Date time = calendar.getTime();
        String selected = sdf.format(time);
        // This is a plain string comparison, so it orders dates correctly only when sdf and
        // todayStr share a fixed-width year-month-day pattern; the same day compares equal and is
        // accepted.
        if (selected.compareTo(todayStr) < 0) {
            DeviceHelper.showToast(scope, "Start date must be today or later");
        } else {
            onDateSelected.accept(selected);
        }
    }
}
