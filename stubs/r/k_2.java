// Stand-in for AnimatedContent's SizeModifier element under the scrambled name the app's files use:
// kept on the node; the stand-in lays out nothing, so it never animates a size.
package r;

public final class k_2 extends standin.compose.ModifierElement {
    /**
     * All three arguments are dropped, so the element keeps no scope, size animation or
     * SizeTransform.
     */
    public k_2(l_2 scope, s.a0_2 sizeAnimation, M.b0_2 sizeTransform) {
    }
}
