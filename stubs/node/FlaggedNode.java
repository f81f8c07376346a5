// Stand-in for Compose's SemanticsModifierNode under a made-up name the app's files use: isValid()
// is whether the node is attached.
package node;

public interface FlaggedNode {
    default boolean isValid() {
        return ((androidx.compose.ui.Modifier.Node) this).isAttached();
    }
}
