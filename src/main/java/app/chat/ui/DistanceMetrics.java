/*
 * Builds one Distance RecordMetric, keyed "distance", once at class load. Its aggregator reads
 * values through a bound reference to the length factory's meters function.
 */
package app.chat.ui;

import metrics.MetricAggregator;
import metrics.RecordMetric;
import refs.BoundReference;
import units.LengthFactory;
import units.LengthValue;

public abstract class DistanceMetrics {
    public static final RecordMetric distanceMetric;

    static {
        LengthFactory factory = LengthValue.FACTORY;
        LengthFactory.fromMeters(1000000);
        BoundReference metersReference = new BoundReference(1, LengthValue.FACTORY, LengthFactory.class, "meters",
                "meters(D)Landroidx/health/connect/client/units/Length;", 0, 22);
        distanceMetric = new RecordMetric(new MetricAggregator(metersReference), "Distance", 5, "distance");
    }
}
