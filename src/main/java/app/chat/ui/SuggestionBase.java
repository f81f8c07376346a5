package app.chat.ui;

import app.backup3.Period;
import app.backup3.PeriodRange;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

/**
 * Date ranges of the spending screens: a day, a Monday-to-Sunday week or a calendar month, with
 * start and end as yyyy-MM-dd (so they sort in time order as text).
 */
public final class SuggestionBase {
    /**
     * The formatters take the default locale once, when the class loads, so a later locale change
     * does not reach the labels.
     */
    private static final DateTimeFormatter DAY_LABEL = DateTimeFormatter.ofPattern("EEE, d MMM yyyy", Locale.getDefault());
    private static final DateTimeFormatter WEEK_LABEL = DateTimeFormatter.ofPattern("d MMM", Locale.getDefault());
    private static final DateTimeFormatter MONTH_LABEL = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault());

    private SuggestionBase() {
    }

    /** The range of the given period that holds today. */
    public static PeriodRange rangeFor(Period period) {
        // Today is taken in the device's default time zone.
        return rangeContaining(period, LocalDate.now());
    }

    /** The range [steps] periods after (or, when negative, before) the given one. */
    public static PeriodRange shiftPeriod(Period period, PeriodRange range, int steps) {
        // Only range.start is read. For a month range it is day 1, so adding months never lands on
        // a clamped day such as the 31st.
        LocalDate start = LocalDate.parse(range.start);
        LocalDate moved;
        switch (period) {
            case DAY:
                moved = start.plusDays(steps);
                break;
            case WEEK:
                moved = start.plusWeeks(steps);
                break;
            // Every period other than DAY and WEEK counts as a month here.
            default:
                moved = start.plusMonths(steps);
                break;
        }
        // The shifted day is snapped to its own period, so a result always starts on a Monday or a
        // 1st.
        return rangeContaining(period, moved);
    }

    private static PeriodRange rangeContaining(Period period, LocalDate day) {
        switch (period) {
            case DAY:
                return new PeriodRange(day.toString(), day.toString(), day.format(DAY_LABEL));
            case WEEK: {
                // previousOrSame leaves a Monday unchanged, so every week runs Monday to the
                // Sunday six days later.
                LocalDate start = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                LocalDate end = start.plusDays(6);
                // The week label shows both ends in WEEK_LABEL's form, joined by an en dash; the
                // month label shows only the start.
                return new PeriodRange(start.toString(), end.toString(), start.format(WEEK_LABEL) + " – " + end.format(WEEK_LABEL));
            }
            default: {
                LocalDate start = day.withDayOfMonth(1);
                // lastDayOfMonth gives 28, 29, 30 or 31 as the month and year require.
                LocalDate end = day.with(TemporalAdjusters.lastDayOfMonth());
                return new PeriodRange(start.toString(), end.toString(), start.format(MONTH_LABEL));
            }
        }
    }

    /** Whether app tracing is on (androidx.tracing's Trace.isEnabled), for AppInitializer's sections. */
    public static boolean isTracing() {
        return androidx.tracing.Trace.isEnabled();
    }

    /** A trace section label cut to the platform's 127-character limit. */
    public static String traceSectionName(String name) {
        // A name of 127 or fewer characters comes back unchanged; a 200-character name keeps its
        // first 127.
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
