/*
 * Holds shared date-parsing helpers: a lowercase month-name table, day-name and full-date
 * formatters in the default locale, four anchored patterns for common written date shapes, and
 * calendarOf, which turns a year, zero-based month and day into a validated midnight Calendar. The
 * month alternation in two of the patterns is built from the table's keys, so adding a key to the
 * table extends both.
 */
package app.actions;

import androidx.health.platform.client.proto.Y_2;

import collections.CollectionUtils;
import collections.MapUtils;
import core.Pair;
import kotlin.text.Regex;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

public abstract class DateParser {
    // Month names and abbreviations mapped to Calendar month indexes
    public static final Object monthsByName;

    public static final SimpleDateFormat dayNameFormat = new SimpleDateFormat("EEEE", Locale.getDefault());

    public static final SimpleDateFormat fullDateFormat = new SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault());

    public static final Regex dayMonthPattern;

    public static final Regex monthDayPattern;

    public static final Regex numericDatePattern;

    public static final Regex isoDatePattern;

    static {
        monthsByName = MapUtils.mapOf(new Pair("jan", 0), new Pair("january", 0), new Pair("feb", 1), new Pair("february", 1), new Pair("mar", 2), new Pair("march", 2), new Pair("apr", 3), new Pair("april", 3), new Pair("may", 4), new Pair("jun", 5), new Pair("june", 5), new Pair("jul", 6), new Pair("july", 6), new Pair("aug", 7), new Pair("august", 7), new Pair("sep", 8), new Pair("sept", 8), new Pair("september", 8), new Pair("oct", 9), new Pair("october", 9), new Pair("nov", 10), new Pair("november", 10), new Pair("dec", 11), new Pair("december", 11));
        // Matches day-first text such as "3rd march 2024" or "12-jan"; because the pattern is
        // anchored, backtracking lets "january" match even though "jan" is also an alternative.
        dayMonthPattern = new Regex(Y_2.m("^(\\d{1,2})(?:st|nd|rd|th)?[\\s./-](", CollectionUtils.joinToString$default(((Map) monthsByName).keySet(), "|", null, null, null, 62), ")[\\s./-]?(\\d{4})?$"));
        // Matches month-first text such as "march 3rd, 2024", with the year optional.
        monthDayPattern = new Regex(Y_2.m("^(", CollectionUtils.joinToString$default(((Map) monthsByName).keySet(), "|", null, null, null, 62), ")[\\s./-](\\d{1,2})(?:st|nd|rd|th)?[,\\s./-]*(\\d{4})?$"));
        numericDatePattern = new Regex("^(\\d{1,2})[/-](\\d{1,2})[/-](\\d{4})$");
        isoDatePattern = new Regex("^(\\d{4})[/-](\\d{1,2})[/-](\\d{1,2})$");
    }

    // Returns midnight of the given date, or null when the month or day is out of range or rolls over
    public static Calendar calendarOf(int i, int i2, int i3) {
        if (i2 < 0 || i2 > 11 || i3 < 1 || i3 > 31) {
            return null;
        }
        // getInstance starts from the current moment in the default time zone, which is why every
        // clock field is zeroed below.
        Calendar calendarI = Calendar.getInstance();
        calendarI.set(1, i);
        calendarI.set(2, i2);
        calendarI.set(5, i3);
        calendarI.set(11, 0);
        calendarI.set(12, 0);
        calendarI.set(13, 0);
        calendarI.set(14, 0);
        // Calendar is lenient, so calendarOf(2023, 1, 30) rolls over to 2 March; the month then
        // reads 2 rather than 1, and null is returned.
        if (calendarI.get(2) == i2 && calendarI.get(5) == i3) {
            return calendarI;
        }
        return null;
    }
}
