// Stand-in for Compose's NodeChain (a layout node's chain of modifier nodes, head first) under a
// made-up name the app's files use; the stand-in attaches no modifier nodes, so head is a tail
// sentinel carrying no kinds.
package node;

public final class NodeChain {
    public modifier.ModifierNode head = new Sentinel();

    private static final class Sentinel extends modifier.ModifierNode {
    }
}
