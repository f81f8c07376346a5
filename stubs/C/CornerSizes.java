// Stand-in for Compose's RoundedCornerShapeKt under a made-up name the app's files use: a(size)
// RoundedCornerShape(size.dp); see C.e_2.
package C;

public final class CornerSizes {
    private CornerSizes() {
    }

    public static shapes.RoundedCorners a(float size) {
        return e_2.a(size);
    }
}
