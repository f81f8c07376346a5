// Stand-in for Compose's EasingKt under a made-up name the app's files use: standard is
// FastOutSlowInEasing.
package animation;

public final class Easings {
    public static final Easing standard = androidx.compose.animation.core.CubicBezierEasing.FAST_OUT_SLOW_IN;

    private Easings() {
    }
}
