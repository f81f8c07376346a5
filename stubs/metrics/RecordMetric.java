// Stand-in for Health Connect's androidx.health.connect.client.aggregate.AggregateMetric under a made-up name: the same metric key as the real metric, which it hands on to.
package metrics;

import androidx.health.connect.client.aggregate.AggregateMetric;

public class RecordMetric {
    public final Object converter;
    public final String dataTypeName;
    public final int aggregationType;
    public final String aggregationField;

    public RecordMetric(Object converter, String dataTypeName, int aggregationType, String aggregationField) {
        this.converter = converter;
        this.dataTypeName = dataTypeName;
        this.aggregationType = aggregationType;
        this.aggregationField = aggregationField;
    }

    /** The stand-in of a real metric (same key). */
    public RecordMetric(AggregateMetric<?> metric) {
        this(metric.getConverter$connect_client_release(), metric.getDataTypeName$connect_client_release(),
                metric.getAggregationType$connect_client_release().ordinal(), metric.getAggregationField$connect_client_release());
    }

    public String getMetricKey() {
        String type = AggregateMetric.AggregationType.values()[aggregationType].getAggregationTypeString();
        return aggregationField == null ? dataTypeName + "_" + type : dataTypeName + "_" + aggregationField + "_" + type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RecordMetric && getMetricKey().equals(((RecordMetric) other).getMetricKey());
    }

    @Override
    public int hashCode() {
        return getMetricKey().hashCode();
    }
}
