// Stand-in for a ComposeUiNode setter (node.(value) -> Unit) under a name the app's files use; see
// standin.compose.NodeSetter.
package node;

public interface NodeSetter extends kotlin.jvm.functions.Function2 {
}
