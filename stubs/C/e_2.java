// Stand-in for Compose's RoundedCornerShapeKt under the scrambled name the app's files use: a(size)
// RoundedCornerShape(size.dp) (an int argument is the same dp size, widened), field a CircleShape.
package C;

public final class e_2 {
    public static final shapes.RoundedCorners a = shapes.RoundedCorners.CIRCLE;

    private e_2() {
    }

    public static shapes.RoundedCorners a(float size) {
        return shapes.RoundedCorners.of(new shapes.FixedCornerSize(size));
    }
}
