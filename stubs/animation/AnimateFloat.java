// Stand-in for Compose's AnimateAsStateKt under a made-up name the app's files use:
// animateFloatAsState; see s.h_2.
package animation;

public final class AnimateFloat {
    private AnimateFloat() {
    }

    public static standin.compose.StateImpl animateFloatAsState(float targetValue, androidx.compose.animation.core.AnimationSpec animationSpec,
            String label, standin.compose.ComposerImpl composer, int changed) {
        return s.h_2.a(targetValue, animationSpec, label, composer, changed);
    }
}
