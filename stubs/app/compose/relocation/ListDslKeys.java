// Stand-in for the BringIntoViewParent traversal key (BringIntoViewResponderNode.TraverseKey) under a made-up name.
package app.compose.relocation;

public final class ListDslKeys {
    public static final Object PARENT_KEY = new Object();

    private ListDslKeys() {
    }
}
