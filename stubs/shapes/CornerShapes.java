// Stand-in for Compose's RoundedCornerShapeKt under a made-up name the app's files use:
// rounded(size) RoundedCornerShape(size.dp), DEFAULT CircleShape; see C.e_2.
package shapes;

public final class CornerShapes {
    public static final RoundedCorners DEFAULT = RoundedCorners.CIRCLE;

    private CornerShapes() {
    }

    public static RoundedCorners rounded(float size) {
        return C.e_2.a(size);
    }
}
