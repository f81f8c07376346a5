// Stand-in for Compose's Animatable under the scrambled name the app's files use: d() its value;
// see androidx.compose.animation.core.Animatable.
package s;

public class d_2 extends androidx.compose.animation.core.Animatable {
    public d_2(Object initialValue, Object visibilityThreshold) {
        super(initialValue, visibilityThreshold, "Animatable");
    }

    public Object d() {
        return getValue();
    }
}
