/*
 * Date helpers built on one shared yyyy-MM-dd formatter in the default time zone: one parses a
 * date string to noon of that day, the other formats the current day with a four-hour shift.
 */
package app.taskplanner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.Regex;

public final class DateUtils {
    public static final SimpleDateFormat DATE_FORMAT;
    public static final Regex DATE_PATTERN;

    static {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        sdf.setTimeZone(TimeZone.getDefault());
        DATE_FORMAT = sdf;
        DATE_PATTERN = new Regex("^\\d{4}-\\d{2}-\\d{2}$");
    }

    public static final Calendar parseDateAtNoon(String date) {
        try {
            Calendar cal = Calendar.getInstance();
            Date parsed = DATE_FORMAT.parse(date);
            if (parsed == null) {
                throw new IllegalStateException(("Invalid date: " + date).toString());
            }
            cal.setTime(parsed);
            // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the
            // result is 12:00:00.000 on the parsed day.
            cal.set(11, 12);
            cal.set(12, 0);
            cal.set(13, 0);
            cal.set(14, 0);
            return cal;
        } catch (Throwable thrown) {
            // A ParseException is passed on unchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    /** Today's date, where the day only changes at 04:00. */
    public static final String formatCutoffDate() {
        long now = System.currentTimeMillis();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(now);
        // Moves back four hours before formatting, so a clock reading of 02:30 becomes 22:30 on
        // the previous day, and that day's date is returned.
        cal.add(11, -4);
        String format = DATE_FORMAT.format(cal.getTime());
        return format;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, leave without a throws
     * clause on the caller.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
