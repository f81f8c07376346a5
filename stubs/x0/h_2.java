// Stand-in for a ComposeUiNode setter (node.(value) -> Unit) under a name the app's files use; see
// standin.compose.NodeSetter.
package x0;

public interface h_2 extends kotlin.jvm.functions.Function2 {
}
