// Stand-in for the device's Health Connect (the platform's HealthConnectManager, which the Health
// Connect module publishes as the "healthconnect" system service), which doesn't run here. It holds
// the step records a run puts in and answers the app's aggregate reads from them: the total of the
// steps counted within the request's time range, with the apps that wrote them. The app reaches it
// through the Health Connect client library as it reaches the platform's manager on a device, once a
// run has published it as the device's "healthconnect" service. It extends the platform's class, so it
// sits in that class's package (the class's constructor is package-private).
package android.health.connect;

import android.content.Context;
import android.health.connect.datatypes.AggregationType;
import android.health.connect.datatypes.StepsRecord;
import android.os.OutcomeReceiver;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class HealthConnectStandIn extends HealthConnectManager {
    private final List<Object[]> steps = new ArrayList<>();

    public HealthConnectStandIn(Context context) {
        super(context, null);
    }

    /** Records count steps taken between start and end, written by the app with package name origin. */
    public synchronized void insertSteps(String origin, Instant start, Instant end, long count) {
        steps.add(new Object[] {origin, start, end, count});
    }

    @Override
    public synchronized <T> void aggregate(AggregateRecordsRequest<T> request, Executor executor,
            OutcomeReceiver<AggregateRecordsResponse<T>, HealthConnectException> callback) {
        // A LocalTimeRangeFilter, which the platform accepts, throws ClassCastException here.
        TimeInstantRangeFilter range = (TimeInstantRangeFilter) request.getTimeRangeFilter();
        long total = 0;
        List<String> origins = new ArrayList<>();
        for (Object[] record : steps) {
            if (!((Instant) record[1]).isBefore(range.getStartTime()) && !((Instant) record[2]).isAfter(range.getEndTime())) {
                total += (Long) record[3];
                if (!origins.contains((String) record[0])) origins.add((String) record[0]);
            }
        }
        Map<Integer, AggregateResult<?>> results = new HashMap<>();
        for (AggregationType<T> type : request.getAggregationTypes()) {
            // Other aggregation types, which the platform answers, get no entry here.
            if (type.getAggregationTypeIdentifier() == StepsRecord.STEPS_COUNT_TOTAL.getAggregationTypeIdentifier()) {
                results.put(type.getAggregationTypeIdentifier(), new AggregateResult<>(total).setDataOrigins(origins));
            }
        }
        AggregateRecordsResponse<T> response = new AggregateRecordsResponse<>(results);
        executor.execute(() -> callback.onResult(response));
    }
}
