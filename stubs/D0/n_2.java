// Stand-in for Compose's ScrollCaptureCandidate under the scrambled name the app's files use: the
// scrollable node, its depth, its viewport bounds and its coordinates.
package D0;

public final class n_2 {
    public final E0.o_2 a;
    public final int b;
    public final S0.i c;
    public final x0.Z_2 d;

    public n_2(E0.o_2 node, int depth, S0.i viewportBounds, x0.Z_2 coordinates) {
        this.a = node;
        this.b = depth;
        this.c = viewportBounds;
        this.d = coordinates;
    }
}
