// Stand-in for Compose's AnimateAsStateKt under the scrambled name the app's files use: a =
// animateFloatAsState(targetValue, animationSpec, label); the state holds the target (animations
// finish at once, standin.compose.Animations).
package s;

public final class h_2 {
    private h_2() {
    }

    public static standin.compose.StateImpl a(float targetValue, androidx.compose.animation.core.AnimationSpec animationSpec, String label,
            standin.compose.ComposerImpl composer, int changed) {
        // Spec and label are ignored here; Compose would animate over the spec instead.
        return standin.compose.Animations.animateAsState(composer, targetValue);
    }
}
