// Stand-in for Compose's AnimationSpecKt under a made-up name the app's files use: tween $default;
// see s.e_2.
package animspec;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    public static TweenSpec tween(int durationMillis, int delay, androidx.compose.animation.core.Easing easing, int mask) {
        return s.e_2.l(durationMillis, delay, easing, mask);
    }
}
