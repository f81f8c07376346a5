// Stand-in for Compose's CanvasDrawScope under a made-up name the app's files use (its params:
// canvas, density, layout direction, size); see h0.b_2.
package drawing;

public abstract class DrawScope extends h0.b_2 {
}
