/*
 * Defines three height metrics, created once when the class initializes, each through
 * createAggregation with the name 'Height', the field 'height' and its own code (2, 3 or 4). Each
 * one wraps a handler that refers to the length factory's meters method; the three handlers differ
 * only in their last argument.
 */
package app.chat.ui;

import app.chat.stream.DrawerActionHandler;

import metrics.RecordMetric;

import app.chat.ui.AppUtils;
import units.LengthFactory;

public abstract class HeightUnits {
    public static final RecordMetric heightDefault;
    public static final RecordMetric heightAlt;
    public static final RecordMetric heightSecond;

    static {
        LengthFactory lengthFactory = AppUtils.factory;
        LengthFactory.ofUnit(3);
        LengthFactory metersFactory = AppUtils.factory;
        heightDefault = AppUtils2.createAggregation(
                "Height",
                2,
                "height",
                new DrawerActionHandler(1, AppUtils.factory, LengthFactory.class, "meters", "meters(D)Landroidx/health/connect/client/units/Length;", 0, 24)
        );
        heightAlt = AppUtils2.createAggregation(
                "Height",
                3,
                "height",
                new DrawerActionHandler(1, AppUtils.factory, LengthFactory.class, "meters", "meters(D)Landroidx/health/connect/client/units/Length;", 0, 26)
        );
        heightSecond = AppUtils2.createAggregation(
                "Height",
                4,
                "height",
                new DrawerActionHandler(1, AppUtils.factory, LengthFactory.class, "meters", "meters(D)Landroidx/health/connect/client/units/Length;", 0, 25)
        );
    }
}
