// Stand-in for Compose's ExitTransitionImpl (an ExitTransition of a TransitionData, field a) under
// the scrambled name the app's files use; see androidx.compose.animation.ExitTransition.
package r;

public class K_2 extends androidx.compose.animation.ExitTransition {
    public K_2(S_2 data) {
        super(data);
    }
}
