// Stand-in for Compose's Animatable under a made-up name the app's files use (currentValue() its
// value); the leaf of the chain in androidx.compose.animation.core.Animatable, what the Animatable
// functions make.
package motion;

public class AnimatedValue extends animation.AnimatedValue {
    public AnimatedValue(Object initialValue, Object visibilityThreshold) {
        super(initialValue, visibilityThreshold);
    }

    public Object currentValue() {
        return getValue();
    }
}
