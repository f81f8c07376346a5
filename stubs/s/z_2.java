// Stand-in for Compose's EasingKt under the scrambled name the app's files use: a is LinearEasing.
package s;

public final class z_2 {
    public static final androidx.compose.animation.core.Easing a = androidx.compose.animation.core.CubicBezierEasing.LINEAR;

    private z_2() {
    }
}
