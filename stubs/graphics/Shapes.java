// Stand-in for Compose's RectangleShapeKt under a made-up name the app's files use: rectangle is
// RectangleShape (standin.compose.RectangleShape).
package graphics;

public final class Shapes {
    public static final standin.compose.RectangleShape rectangle = standin.compose.RectangleShape.INSTANCE;

    private Shapes() {
    }
}
