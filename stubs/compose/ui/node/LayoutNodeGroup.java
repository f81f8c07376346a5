// Stand-in for the holder of Compose's ComposeUiNode.Companion object under a name the app's files
// use; see standin.compose.ComposeUiNode.
package compose.ui.node;

public interface LayoutNodeGroup {
    standin.compose.ComposeUiNode layoutNode = standin.compose.ComposeUiNode.COMPANION;
}
