// Stand-in for Compose's pop(MutableVector<Modifier.Node>?) node-walk helper under a made-up name
// the app's files use: the last node of the stack, or null when it is null or empty.
package node;

import androidx.compose.runtime.collection.MutableVector;

public final class NodeStack {
    private NodeStack() {
    }

    public static modifier.ModifierNode pop(MutableVector vector) {
        if (vector == null || vector.getSize() == 0) {
            return null;
        }
        return (modifier.ModifierNode) vector.removeAt(vector.getSize() - 1);
    }
}
