// Stand-in for Health Connect's AggregateMetric.Converter.FromLong for beats per minute (the identity on a long) under a made-up name: the same converter class as app.metrics.MetricAggregator.
package app.metrics;

public class BpmAggregator extends MetricAggregator {
    public BpmAggregator() {
        super((kotlin.jvm.functions.Function1<Object, Object>) value -> value);
    }
}
