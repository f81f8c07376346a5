/*
 * Defines one hydration metric when the class initializes: a RecordMetric named 'Hydration' with
 * code 5 and field 'volume'. Its aggregator wraps a handler that refers to the volume factory's
 * liters method.
 */
package app.chat.ui;

import app.chat.stream.DrawerActionHandler;

import metrics.MetricAggregator;
import metrics.RecordMetric;

import units.VolumeFactory;
import units.Volumes;

public abstract class VolumeUnits {
    public static final RecordMetric hydrationVolume;

    static {
        VolumeFactory volumeFactory = Volumes.factory;
        Object litersFactory = Volumes.factory;
        MetricAggregator metricAggregator = new MetricAggregator(new DrawerActionHandler(
                1,
                Volumes.factory,
                VolumeFactory.class,
                "liters",
                "liters(D)Landroidx/health/connect/client/units/Volume;",
                0,
                27
        ));
        hydrationVolume = new RecordMetric(metricAggregator, "Hydration", 5, "volume");
    }
}
