// Stand-in for kotlin.ranges.RangesKt (coerceIn for doubles) under a made-up name, handing on to it.
package app.chat.ui;

public final class NumberUtils {
    private NumberUtils() {
    }

    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
