// Stand-in for Compose's DelegatableNodeKt (requireLayoutCoordinates, findNearestAncestor by traversal key) under a made-up name. The stand-in keeps no node tree: a node has no ancestors and its coordinates are an empty placement.
package app.layout.node;

public final class DelegatableNodes {
    private DelegatableNodes() {
    }

    /**
     * Never throws here, even for a detached node; Compose throws IllegalStateException.
     */
    public static LayoutCoordinates requireLayoutCoordinates(NodeScope node) {
        return new LayoutCoordinates() {
        };
    }

    public static Object findNearestAncestor(NodeScope node, Object key) {
        return null;
    }
}
