// Stand-in for Compose's RoundedCornerShapeKt under a made-up name the app's files use: DEFAULT is
// CircleShape; see C.e_2.
package shapes;

public final class CornerSizes {
    public static final RoundedCorners DEFAULT = RoundedCorners.CIRCLE;

    private CornerSizes() {
    }
}
