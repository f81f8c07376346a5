// Stand-in for Compose's NodeCoordinator under the scrambled name the app's files use: t its layout
// node, K whether a draw was skipped and must be redone, N the draw-block observer key.
package x0;

public class Z_2 {
    public static final canvas.O_2 N = null;
    public final LayoutNodeRef t;
    public boolean K;

    public Z_2(LayoutNodeRef node) {
        this.t = node;
    }
}
