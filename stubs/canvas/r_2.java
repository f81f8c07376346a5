// Stand-in for Compose's RectangleShapeKt under a scrambled name the app's files use: a is
// RectangleShape (standin.compose.RectangleShape).
package canvas;

public final class r_2 {
    public static final standin.compose.RectangleShape a = standin.compose.RectangleShape.INSTANCE;

    private r_2() {
    }
}
