// Stand-in for Health Connect's androidx.health.connect.client.time.TimeRangeFilter under a made-up name: its start and end instants.
package timerange;

import androidx.health.connect.client.time.TimeRangeFilter;
import java.time.Instant;

public class TimeRange {
    public final Instant start;
    public final Instant end;

    public TimeRange(TimeRangeFilter filter) {
        // Only instant bounds are kept; a local-time filter gives null for both.
        this.start = filter.getStartTime();
        this.end = filter.getEndTime();
    }
}
