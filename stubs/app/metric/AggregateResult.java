// Stand-in for Health Connect's androidx.health.connect.client.aggregate.AggregationResult under a made-up name: hands on to the real result.
package app.metric;

import androidx.health.connect.client.aggregate.AggregationResult;
import androidx.health.connect.client.records.metadata.DataOrigin;
import java.util.Map;
import java.util.Set;

public final class AggregateResult {
    public final AggregationResult result;

    public AggregateResult(Map<String, Long> longValues, Map<String, Double> doubleValues, Set<DataOrigin> dataOrigins) {
        this.result = new AggregationResult(longValues, doubleValues, dataOrigins);
    }
}
