/*
 * Date helpers for yyyy-MM-dd keys. Each key is parsed through one shared formatter into a
 * Calendar pinned to noon, shifted or inspected there, and formatted back. Weekdays are numbered
 * from 1 for Monday to 7 for Sunday, and isScheduledOn looks these numbers up in a day set.
 */
package app.habits2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public final class HabitDateUtils {
    public static final SimpleDateFormat dateFormat;

    static {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        // The time zone is read once, when the class loads.
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
        dateFormat = simpleDateFormat;
    }

    public static String addDays(String str, int i) {

        h5.i.e(str, "date");
        Calendar parseToCalendar = parseToCalendar(str);
        // Field 6 is DAY_OF_YEAR, and add carries into the month and year. So adding 1 to the last
        // day of a year gives the first day of the next year, and a negative count steps
        // backwards.
        parseToCalendar.add(6, i);
        String format = dateFormat.format(parseToCalendar.getTime());
        h5.i.d(format, "format(...)");
        return format;
    }

    public static boolean isScheduledOn(String str, Set<Integer> set) {
        h5.i.e(str, "date");
        h5.i.e(set, "days");
        return set.contains(dayOfWeek(str));
    }

    /**
     * Day of week with Monday as 1 and Sunday as 7.
     */
    public static int dayOfWeek(String str) {

        h5.i.e(str, "date");
        int i = parseToCalendar(str).get(7);
        // Calendar field 7 gives 1 for Sunday and 2 for Monday. So 1 maps to 7, and every other
        // value shifts down by one.
        return i == 1 ? 7 : i - 1;
    }

    public static Calendar parseToCalendar(String str) {
        try {
            h5.i.e(str, "date");
            Calendar instance = Calendar.getInstance();
            Date parse = dateFormat.parse(str);
            if (parse != null) {
                instance.setTime(parse);
                // Fields 11 to 14 are set to 12, 0, 0 and 0, so every calendar parsed from the
                // same key holds the same instant, noon of that day.
                instance.set(11, 12);
                instance.set(12, 0);
                instance.set(13, 0);
                instance.set(14, 0);
                return instance;
            }
            throw new IllegalStateException("Invalid date: ".concat(str).toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Date key of the current day; the day changes at 4 AM.
     */
    public static String todayKey() {
        long currentTimeMillis = System.currentTimeMillis();
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(currentTimeMillis);
        // Shifting back four hours makes a time of 03:30 fall under the previous day's key, while
        // 04:00 already gives the current day's key.
        instance.add(11, -4);
        String format = dateFormat.format(instance.getTime());
        h5.i.d(format, "format(...)");
        return format;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
