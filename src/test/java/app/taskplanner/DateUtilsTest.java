/*
 * Checks that parseDateAtNoon turns an ISO year-month-day string into a Calendar on that day at
 * hour 12, with the month given as the zero-based Calendar.MARCH constant, and that DATE_PATTERN
 * accepts that form but rejects a written-out date.
 */
package app.taskplanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class DateUtilsTest {
    @Test
    public void parsesADateAtNoonAndMatchesOnlyIsoDates() {
        Calendar calendar = DateUtils.parseDateAtNoon("2024-03-05");
        assertEquals(2024, calendar.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, calendar.get(Calendar.MONTH));
        assertEquals(5, calendar.get(Calendar.DAY_OF_MONTH));
        assertEquals(12, calendar.get(Calendar.HOUR_OF_DAY));

        assertTrue(DateUtils.DATE_PATTERN.matches("2024-03-05"));
        assertFalse(DateUtils.DATE_PATTERN.matches("5 March 2024"));
    }
}
