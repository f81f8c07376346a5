// Stand-in for the draw block a NodeCoordinator runs under read observation (drawContainedDrawModifiers
// on a canvas and layer) under the scrambled name the app's files use; the stand-in draws nothing.
package A;

public final class i implements g5.a_2 {
    public final x0.Z_2 node;
    public final f0.t_2 canvas;
    public final i0.b_2 layer;

    public i(x0.Z_2 node, f0.t_2 canvas, i0.b_2 layer) {
        this.node = node;
        this.canvas = canvas;
        this.layer = layer;
    }

    @Override
    public Object b() {
        return S4.p_2.a;
    }
}
