// Stand-in for Compose's LayoutCoordinates under the scrambled name the app's files use: q =
// isAttached, d = localBoundingBoxOf(coordinates, clipBounds), y = localPositionOf(coordinates,
// position), o = localToRoot(position); positions are packed Offsets. The stand-in lays nothing
// out, so no coordinates exist; the code that takes them compiles against this.
package v0;

public interface p_2 {
    boolean q();

    e0.d_2 d(p_2 sourceCoordinates, boolean clipBounds);

    long y(p_2 sourceCoordinates, long relativeToSource);

    long o(long relativeToLocal);
}
