// Stand-in for Compose's EnterTransitionImpl (an EnterTransition of a TransitionData) under the
// scrambled name the app's files use; see androidx.compose.animation.EnterTransition.
package r;

public class J_2 extends androidx.compose.animation.EnterTransition {
    public J_2(S_2 data) {
        super(data);
    }
}
