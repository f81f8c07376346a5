// Stand-in for Compose's ComposeUiNode.Constructor (a node factory) under a name the app's files
// use; see standin.compose.NodeFactory.
package x0;

public interface i extends kotlin.jvm.functions.Function0 {
}
