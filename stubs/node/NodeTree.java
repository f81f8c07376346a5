// Stand-in for Compose's DelegatableNode ancestor search (findNearestAncestor of the same node
// type) under a made-up name the app's files use. The stand-in attaches no modifier nodes to
// layout nodes (see androidx.compose.ui.Modifier.Node), so there is no ancestor to find.
package node;

public final class NodeTree {
    private NodeTree() {
    }

    public static Object findAncestor(Object node) {
        return null;
    }
}
