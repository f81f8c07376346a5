// Stand-in for Compose's CanvasDrawScope draw context transform (the DrawTransform of a draw
// scope) under a made-up name the app's files use.
package transform;

public class DrawTransform {
    public final Object drawContext;

    public DrawTransform(Object drawContext) {
        this.drawContext = drawContext;
    }
}
