// Stand-in for Compose's RoundedCornerShapeKt under a made-up name the app's files use:
// withPercent(percent) RoundedCornerShape(percent), withSize(size) RoundedCornerShape(size.dp).
package corners;

import shapes.RoundedCorners;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedCorners withPercent(int percent) {
        return RoundedCorners.of(new C.c_2(percent));
    }

    public static RoundedCorners withSize(float size) {
        return C.e_2.a(size);
    }
}
