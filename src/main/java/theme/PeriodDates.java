package theme;

import app.backup3.Period;
import app.backup3.PeriodRange;
import app.chat.ui.SuggestionBase;

/** The budget snapshot's dates: this month's first and last day (yyyy-MM-dd) and a period's current range. */
public final class PeriodDates {
    private PeriodDates() {
    }

    /**
     * Each call computes the month range anew, separately from currentEnd.
     */
    public static String currentStart() {
        return SuggestionBase.rangeFor(Period.MONTH).start;
    }

    public static String currentEnd() {
        return SuggestionBase.rangeFor(Period.MONTH).end;
    }

    /**
     * Any period goes to the same range lookup that the month helpers use.
     */
    public static PeriodRange rangeOf(Period period) {
        return SuggestionBase.rangeFor(period);
    }
}
