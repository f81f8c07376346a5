// Stand-in for R8-merged Compose animation helpers under the scrambled name the app's files use:
// l = tween $default (durationMillis, delay, easing; bit 0 duration 300, bit 1 delay 0, bit 2 easing
// FastOutSlowIn), k = spring $default (stiffness, visibilityThreshold; bit 0 dampingRatio 1, bit 1
// stiffness 1500, bit 2 no threshold), a = Animatable(initialValue) for a Float.
package s;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;

public final class e_2 {
    private e_2() {
    }

    public static animspec.TweenSpec l(int durationMillis, int delay, Easing easing, int mask) {
        return new animspec.TweenSpec((mask & 1) != 0 ? 300 : durationMillis, (mask & 2) != 0 ? 0 : delay,
                (mask & 4) != 0 || easing == null ? CubicBezierEasing.FAST_OUT_SLOW_IN : easing);
    }

    public static Q_2 k(float stiffness, Object visibilityThreshold, int mask) {
        // Damping is fixed at 1; Compose's spring uses 1 only by default.
        return new Q_2(1f, (mask & 2) != 0 ? 1500f : stiffness, (mask & 4) != 0 ? null : visibilityThreshold);
    }

    public static motion.AnimatedValue a(float initialValue) {
        return new motion.AnimatedValue(initialValue, 0.01f);
    }
}
