// Stand-in for Compose's Transition.DeferredAnimation.DeferredAnimationData under the scrambled name the
// app's files use: i_2 the transition animation it drives.
package s;

public class Z_2 {
    public final Object i_2;

    public Z_2(Object animation) {
        this.i_2 = animation;
    }
}
