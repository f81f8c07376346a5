// Stand-in for kotlin.ranges.RangesKt (coerceIn for floats) under a made-up name, handing on to it.
package theme;

public final class Ranges {
    private Ranges() {
    }

    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
