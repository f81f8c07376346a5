// Stand-in for Compose's focus event helpers (the combined focus state of an event node's targets,
// refreshing a target's event nodes) under a made-up name the app's files use. The stand-in attaches
// no nodes (see androidx.compose.ui.Modifier.Node), so an event node reaches no targets.
package focus;

public final class FocusTraversal {
    private FocusTraversal() {
    }

    public static FocusStateImpl getFocusState(FocusEventNode node) {
        return FocusStateImpl.Inactive;
    }

    public static void refreshFocusEventNodes(FocusTargetNode node) {
        if (node instanceof FocusEventNode) {
            ((FocusEventNode) node).onFocusEvent(node.getFocusState());
        }
    }
}
