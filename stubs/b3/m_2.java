// Stand-in for R8-merged library classes under the scrambled name the app's files use: Compose's
// DrawContext (o() the canvas, v() the size, b the transform) that a draw scope draws through.
// Other members belong to other library classes and are added by those who need them.
package b3;

public class m_2 {
    public Object b;
    private f0.t_2 canvas;
    private long size;

    public f0.t_2 o() {
        return canvas;
    }

    public long v() {
        return size;
    }
}
