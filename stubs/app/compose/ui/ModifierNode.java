// Stand-in for Compose's Modifier.Node under a made-up name: node is the node itself (its delegate root), isAttached whether it is in a composition.
package app.compose.ui;

public class ModifierNode implements app.layout.node.NodeScope {
    public final ModifierNode node = this;
    public boolean isAttached;
}
