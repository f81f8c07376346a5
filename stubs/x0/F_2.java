// Stand-in for Compose's LayoutNodeDrawScope (the ContentDrawScope of Modifier.drawWithContent)
// under the scrambled name the app's files use: i_2 = the CanvasDrawScope it draws with, b() =
// drawContent(). The stand-in draws nothing, so no draw pass makes one; the draw lambdas that take
// one compile against it.
package x0;

public abstract class F_2 implements androidx.compose.ui.graphics.drawscope.DrawScope {
    public final h0.b_2 i_2;

    protected F_2(h0.b_2 canvasDrawScope) {
        this.i_2 = canvasDrawScope;
    }

    /** drawContent(): draws the node's own content. */
    public abstract void b();
}
