// Stand-in for Compose's RectangleShapeKt under a made-up name the app's files use: RECTANGLE and a
// are RectangleShape (standin.compose.RectangleShape).
package canvas;

public final class Shapes {
    public static final standin.compose.RectangleShape RECTANGLE = standin.compose.RectangleShape.INSTANCE;
    public static final standin.compose.RectangleShape a = RECTANGLE;

    private Shapes() {
    }
}
