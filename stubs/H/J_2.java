// Stand-in for Compose foundation's SelectionHandleInfo (handle, position, anchor, visible) under
// the scrambled name the app's files use; the value set under H.K_2.c.
package H;

public final class J_2 {
    public final Object handle;
    public final long position;
    public final int anchor;
    public final boolean visible;

    public J_2(Object handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
