/*
 * Builds one ElevationGained RecordMetric, keyed "elevation", once at class load. As with
 * distance, its aggregator reads values through a bound reference to the length factory's meters
 * function.
 */
package app.chat.ui;

import metrics.MetricAggregator;
import metrics.RecordMetric;
import refs.BoundReference;
import units.LengthFactory;
import units.LengthValue;

public abstract class ElevationGainedMetrics {
    public static final RecordMetric elevationGainedMetric;

    static {
        LengthFactory factory = LengthValue.FACTORY;
        LengthFactory.fromMeters(1000000);
        LengthFactory.fromMeters(-1000000);
        BoundReference metersReference = new BoundReference(1, LengthValue.FACTORY, LengthFactory.class, "meters",
                "meters(D)Landroidx/health/connect/client/units/Length;", 0, 23);
        elevationGainedMetric = new RecordMetric(new MetricAggregator(metersReference), "ElevationGained", 5, "elevation");
    }
}
