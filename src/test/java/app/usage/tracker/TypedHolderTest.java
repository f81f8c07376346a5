/*
 * Seeds the shadow UsageStatsManager with resume and pause events for a package, then has
 * TypedHolder turn them into UsageInterval spans over a query range; the first test also sums
 * those spans per package into DailyUsage. The cases are paired events, a pause whose resume came
 * before the range, and a pause with no resume at all. Each test uses its own package name.
 */
package app.usage.tracker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import usage.DailyUsage;
import usage.UsageInterval;

/** The usage tracker behind the home screen's "spent today" label: usage events become app intervals. */
@RunWith(RobolectricTestRunner.class)
public class TypedHolderTest {
    /**
     * Every event time is an offset from this fixed epoch millisecond value, so the expected
     * bounds are exact.
     */
    private static final long T0 = 1_700_000_000_000L;

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Events added through shadowOf on this manager are what TypedHolder reads back when it
     * queries usage.
     */
    private final UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);

    @Test
    public void resumeThenPauseIsOneIntervalAndSumsPerApp() {
        shadowOf(manager).addEvent("com.example.a", T0 + 1_000, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(manager).addEvent("com.example.a", T0 + 61_000, UsageEvents.Event.ACTIVITY_PAUSED);
        shadowOf(manager).addEvent("com.example.a", T0 + 70_000, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(manager).addEvent("com.example.a", T0 + 80_000, UsageEvents.Event.ACTIVITY_PAUSED);

        TypedHolder tracker = new TypedHolder(context);
        // A resume at 1,000 and a pause at 61,000 make one 60,000 ms span; 70,000 to 80,000 makes
        // a second of 10,000 ms.
        ArrayList<UsageInterval> intervals = tracker.queryUsage(T0, T0 + 100_000);
        assertEquals(2, intervals.size());
        assertEquals(T0 + 1_000, intervals.get(0).start);
        assertEquals(T0 + 61_000, intervals.get(0).end);

        List<DailyUsage> daily = tracker.aggregateUsage(intervals);
        assertEquals(1, daily.size());
        assertEquals("com.example.a", daily.get(0).packageName);
        // 60,000 + 10,000 = 70,000 ms, summed into a single DailyUsage for the one package.
        assertEquals(70_000L, daily.get(0).usageMillis);
    }

    @Test
    public void pauseWithResumeBeforeTheRangeStartsAtTheRangeStart() {
        // The resume falls 5,000 ms before T0, so the span is clipped to start at T0 and counts
        // 10,000 ms rather than 15,000.
        shadowOf(manager).addEvent("com.example.b", T0 - 5_000, UsageEvents.Event.ACTIVITY_RESUMED);
        shadowOf(manager).addEvent("com.example.b", T0 + 10_000, UsageEvents.Event.ACTIVITY_PAUSED);

        ArrayList<UsageInterval> intervals = new TypedHolder(context).queryUsage(T0, T0 + 100_000);
        assertEquals(1, intervals.size());
        assertEquals(T0, intervals.get(0).start);
        assertEquals(T0 + 10_000, intervals.get(0).end);
    }

    @Test
    public void pauseWithoutAnyResumeIsNotCounted() {
        shadowOf(manager).addEvent("com.example.c", T0 + 10_000, UsageEvents.Event.ACTIVITY_PAUSED);

        // A lone pause gives no span at all, rather than one running from the start of the range.
        assertEquals(0, new TypedHolder(context).queryUsage(T0, T0 + 100_000).size());
    }
}
