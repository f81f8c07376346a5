// Stand-in for the holder of Compose's ComposeUiNode.Companion object under a name the app's files
// use; see standin.compose.ComposeUiNode.
package node;

public interface UiNode {
    standin.compose.ComposeUiNode companion = standin.compose.ComposeUiNode.COMPANION;
}
