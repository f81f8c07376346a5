// Part of the Jetpack Compose stand-in: ComposeUiNode.Constructor / VirtualConstructor, the node
// factory that createNode() calls, under every constructor name the files use.
package standin.compose;

public final class NodeFactory implements x0.i, x0.ComposeConstructor, node.ComposeConstructor, node.NodeConstructor,
        compose.ui.node.ComposeConstructor, app.layout.node.ComposeConstructor {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory(false);
    public static final NodeFactory VIRTUAL_CONSTRUCTOR = new NodeFactory(true);

    private final boolean isVirtual;

    private NodeFactory(boolean isVirtual) {
        this.isVirtual = isVirtual;
    }

    @Override
    public LayoutNode invoke() {
        return new LayoutNode(isVirtual);
    }
}
