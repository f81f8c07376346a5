// Stand-in for Compose's SemanticsNode (its outer semantics node, whether it merges descendants,
// its layout node and owner) under a made-up name the app's files use.
package semantics;

public final class NodeBinding {
    public final modifier.ModifierNode outerSemanticsNode;
    public final boolean mergingEnabled;
    public final node.LayoutNode layoutNode;
    public final NodeOwner owner;

    public NodeBinding(modifier.ModifierNode outerSemanticsNode, boolean mergingEnabled, node.LayoutNode layoutNode, NodeOwner owner) {
        this.outerSemanticsNode = outerSemanticsNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.owner = owner;
    }
}
