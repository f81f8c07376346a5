// Stand-in for a ComposeUiNode setter (node.(value) -> Unit) under a name the app's files use; see
// standin.compose.NodeSetter.
package app.layout.node;

public interface ComposeSetter extends kotlin.jvm.functions.Function2 {
}
