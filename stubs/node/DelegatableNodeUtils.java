// Stand-in for Compose's DelegatableNode traversal helpers (pop a saved node, queue a node's layout
// children) under a made-up name the app's files use. The stand-in keeps no modifier nodes on its
// layout nodes, so there are no layout children to queue.
package node;

import modifier.ModifierNode;
import vector.NodeVector;

public final class DelegatableNodeUtils {
    private DelegatableNodeUtils() {
    }

    public static ModifierNode pop(NodeVector vector) {
        if (vector == null || vector.size == 0) {
            return null;
        }
        return (ModifierNode) vector.removeAt(vector.size - 1);
    }

    /**
     * Adds nothing here, unlike Compose, which queues each child layout node's head node.
     */
    public static void addLayoutNodeChildren(NodeVector vector, ModifierNode node) {
    }
}
