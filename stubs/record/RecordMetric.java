// Stand-in for Health Connect's androidx.health.connect.client.aggregate.AggregateMetric under the made-up name record.RecordMetric: the same class as metrics.RecordMetric, with the metric's data type name (timeMillis), aggregation type (key) and field (description) under the names toProto reads.
package record;

import androidx.health.connect.client.aggregate.AggregateMetric;

public class RecordMetric extends metrics.RecordMetric {
    public final String timeMillis;
    public final AggregateMetric.AggregationType key;
    public final String description;

    public RecordMetric(AggregateMetric<?> metric) {
        super(metric);
        this.timeMillis = metric.getDataTypeName$connect_client_release();
        this.key = metric.getAggregationType$connect_client_release();
        this.description = metric.getAggregationField$connect_client_release();
    }
}
