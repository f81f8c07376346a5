// Stand-in for Compose's RoundedCornerShapeKt under a made-up name the app's files use:
// rounded(size) is RoundedCornerShape(size.dp); see C.e_2.
package shapes;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedCorners rounded(float size) {
        return C.e_2.a(size);
    }
}
