// Stand-in for Compose's Animatable under a made-up name the app's files use; see
// androidx.compose.animation.core.Animatable.
package animation;

public class AnimatedValue extends s.d_2 {
    public AnimatedValue(Object initialValue, Object visibilityThreshold) {
        super(initialValue, visibilityThreshold);
    }
}
