// Stand-in for Compose's VectorizedDurationBasedAnimationSpec under the scrambled name the app's
// files use: q getValueFromNanos, t getVelocityFromNanos (play time, initial value, target value,
// initial velocity), m delayMillis, y durationMillis.
package s;

public interface p0_2 {
    s_2 q(long playTimeNanos, s_2 initialValue, s_2 targetValue, s_2 initialVelocity);

    s_2 t(long playTimeNanos, s_2 initialValue, s_2 targetValue, s_2 initialVelocity);

    int m();

    int y();
}
