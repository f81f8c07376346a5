// Stand-in for the holder of Compose's ComposeUiNode.Companion object under a name the app's files
// use; see standin.compose.ComposeUiNode.
package x0;

public interface LayoutNodeGroup {
    standin.compose.ComposeUiNode h = standin.compose.ComposeUiNode.COMPANION;
}
