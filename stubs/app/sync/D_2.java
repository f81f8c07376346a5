// Stand-in for a Compose indication node (pressed w, hovered x, focused y) under a made-up name;
// invalidateDraw() asks for a redraw, which the stand-in does not make.
package app.sync;

public class D_2 {
    public boolean w;
    public boolean x;
    public boolean y;

    public void invalidateDraw() {
    }
}
