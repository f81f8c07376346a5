// Stand-in for Compose's FlingCalculator-driven decay state (the per-frame state of a fling or
// animateScrollBy: b last frame time, e current value, c current velocity, a the vectorized spec, f the
// zero target vector) under the scrambled name the app's files use.
package v;

public class Y0_2 {
    public static final s.o_2 f = new s.o_2(0f);
    public final Spec a;
    public long b = Long.MIN_VALUE;
    public s.o_2 c = new s.o_2(0f);
    public float e;

    public Y0_2(Spec spec) {
        this.a = spec;
    }

    /** A VectorizedAnimationSpec: b getDurationNanos, q getValueFromNanos, t getVelocityFromNanos. */
    public interface Spec {
        long b(Object initialValue, Object targetValue, Object initialVelocity);

        Object q(long playTimeNanos, Object initialValue, Object targetValue, Object initialVelocity);

        Object t(long playTimeNanos, Object initialValue, Object targetValue, Object initialVelocity);
    }
}
