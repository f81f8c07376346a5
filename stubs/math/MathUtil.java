// Stand-in for kotlin.math.MathKt under the made-up name math.MathUtil.
package math;

public final class MathUtil {
    private MathUtil() {
    }

    public static long roundToLong(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }
}
