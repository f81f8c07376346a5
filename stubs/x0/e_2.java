// Stand-in for the holder of Compose's NodeCoordinator callbacks under the scrambled name the app's
// files use: m onCommitAffectingLayer (called when a read the draw made changes).
package x0;

public final class e_2 {
    public static final g5.c_2 m = value -> S4.p_2.a;

    private e_2() {
    }
}
