// Stand-in for Health Connect's AggregateMetric.Converter.FromDouble under the made-up name app.metrics.MetricAggregator: the same class as metrics.MetricAggregator.
package app.metrics;

public class MetricAggregator extends metrics.MetricAggregator {
    public MetricAggregator(Object function) {
        super(function);
    }
}
