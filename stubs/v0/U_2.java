// Stand-in for Compose's LayoutCoordinatesKt under the scrambled name the app's files use: e =
// boundsInRoot; the stand-in lays nothing out, so every node's bounds are Rect.Zero.
package v0;

public final class U_2 {
    private U_2() {
    }

    public static e0.d_2 e(x0.Z_2 coordinator) {
        return e0.d_2.e;
    }
}
