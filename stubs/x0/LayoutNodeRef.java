// Stand-in for Compose's LayoutNode as a node coordinator sees it under a made-up name: E() isAttached.
package x0;

public class LayoutNodeRef {
    public boolean attached;

    public boolean E() {
        return attached;
    }
}
