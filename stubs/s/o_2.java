// Stand-in for Compose's AnimationVector1D (its value a) under the scrambled name the app's files
// use.
package s;

public class o_2 extends androidx.compose.animation.core.AnimationVector1D {
    public o_2(float value) {
        super(value);
    }
}
