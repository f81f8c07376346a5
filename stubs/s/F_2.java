// Stand-in for Compose's InfiniteTransition.TransitionAnimationState under the scrambled name the app's
// files use (one running animation of an infinite transition).
package s;

public class F_2 {
}
