// Stand-in for Compose's Owner (the AndroidComposeView a layout node tree is attached to) under a
// name the app's files use.
package node;

public interface Owner {
    /** Called when a composition has applied its changes to the tree. */
    default void onEndApplyChanges() {
    }
}
