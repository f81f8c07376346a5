// Stand-in for Compose's VectorConverters under the scrambled name the app's files use: h is
// IntSize.VectorConverter (only passed on; the stand-in animates nothing).
package s;

public final class n0_2 {
    public static final n0_2 h = new n0_2();

    private n0_2() {
    }
}
