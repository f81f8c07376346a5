// Stand-in for kotlin.math.MathKt (and other helpers R8 merged with it) under the made-up name app.util.MathUtil.
package app.util;

public final class MathUtil {
    private MathUtil() {
    }

    public static long roundToLong(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    /** MutableFloatState's value setter. */
    public static void setFloat(compose.runtime.FloatHolder state, float value) {
        ((standin.compose.StateImpl) state).setValue(value);
    }
}
