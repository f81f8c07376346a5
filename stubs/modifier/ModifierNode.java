// Stand-in for Compose's Modifier.Node under a name the app's files use; see
// androidx.compose.ui.Modifier.Node (the stand-in attaches no modifier nodes to layout nodes).
package modifier;

public abstract class ModifierNode extends androidx.compose.ui.Modifier.Node {
    // Compose's node chain as the app's files read it: the head node (node), the kinds of this node
    // and of those below it, the next node in the chain, and whether the node is attached.
    public ModifierNode head = this;
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNode child;
    /**
     * Stays false here; Compose sets it on attach.
     */
    public boolean isAttached;
    /** Modifier.Node.node: the node itself (a delegate's own node) */
    public final ModifierNode node = this;
}
