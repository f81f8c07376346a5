// Stand-in for Compose's ComposeUiNode.Companion (node constructors and setters) under a holder
// name the app's files use; see standin.compose.ComposeUiNode.
package node;

public final class UiNodeProperties extends standin.compose.ComposeUiNode {
    private UiNodeProperties() {
    }
}
