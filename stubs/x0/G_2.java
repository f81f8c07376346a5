// Stand-in for Compose's LayoutNode helpers under the scrambled name the app's files use: a(node)
// requireOwner.
package x0;

public final class G_2 {
    private G_2() {
    }

    public static Object a(LayoutNodeRef node) {
        // Throws for every node, attached or not, while Compose's requireOwner returns the owner
        // of an attached node.
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}
