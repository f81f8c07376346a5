// Stand-in for Jetpack Compose's DelegatableNode.requireLayoutNode under a made-up name. The Compose
// stand-in attaches no modifier nodes to layout nodes (see androidx.compose.ui.node
// requireLayoutCoordinates), so no node has a layout node to return.
package app.node;

import androidx.compose.ui.node.DelegatableNode;

public final class NodeUtils {
    private NodeUtils() {
    }

    public static node.LayoutNode requireLayoutNode(DelegatableNode node) {
        if (!node.getNode().isAttached()) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        throw new IllegalStateException("No layout node: the Compose stand-in attaches no modifier nodes to layout nodes");
    }
}
