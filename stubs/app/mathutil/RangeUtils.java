// Stand-in for kotlin.ranges coerceIn(Float) under a made-up name: clamp(value, min, max).
package app.mathutil;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static float clamp(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
