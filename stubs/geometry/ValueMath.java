// Stand-in for Compose's Offset / Velocity (x in the high 32 bits, y in the low, of packedValue, as
// floats) under a made-up name the app's files use: the boxed value and its getters (getX / xOf,
// getY / yOf), minus and magnitude (getDistance).
package geometry;

import standin.compose.Packed;

public final class ValueMath {
    public final long packedValue;

    public ValueMath(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float getX(long packed) {
        return Packed.first(packed);
    }

    public static float getY(long packed) {
        return Packed.second(packed);
    }

    public static float xOf(long packed) {
        return getX(packed);
    }

    public static float yOf(long packed) {
        return getY(packed);
    }

    public static long minus(long a, long b) {
        return Packed.floats(getX(a) - getX(b), getY(a) - getY(b));
    }

    public static float magnitude(long packed) {
        float x = getX(packed);
        float y = getY(packed);
        return (float) Math.sqrt(x * x + y * y);
    }
}
