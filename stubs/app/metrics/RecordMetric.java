// Stand-in for Health Connect's AggregateMetric under the made-up name app.metrics.RecordMetric: the same class as metrics.RecordMetric.
package app.metrics;

public class RecordMetric extends metrics.RecordMetric {
    public RecordMetric(Object converter, String dataTypeName, int aggregationType, String aggregationField) {
        super(converter, dataTypeName, aggregationType, aggregationField);
    }
}
