// Stand-in for Compose's Modifier.Node under a name the app's files use; see
// androidx.compose.ui.Modifier.Node (the stand-in attaches no modifier nodes to layout nodes).
package modifier;

public abstract class ModifierNode extends androidx.compose.ui.Modifier.Node {
}
