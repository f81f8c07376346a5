// Stand-in for Health Connect's AggregateMetric.Converter.FromDouble under a made-up name: the function that turns an aggregated double into its unit.
package metrics;

public class MetricAggregator {
    public final Object function;

    public MetricAggregator(Object function) {
        this.function = function;
    }
}
