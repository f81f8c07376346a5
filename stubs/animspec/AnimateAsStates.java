// Stand-in for Compose's AnimateAsStateKt under a made-up name the app's files use:
// animateFloatAsState; see s.h_2.
package animspec;

public final class AnimateAsStates {
    private AnimateAsStates() {
    }

    public static standin.compose.StateImpl animateFloatAsState(float targetValue, androidx.compose.animation.core.AnimationSpec animationSpec,
            String label, standin.compose.ComposerImpl composer, int changed) {
        return s.h_2.a(targetValue, animationSpec, label, composer, changed);
    }
}
