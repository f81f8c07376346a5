// Stand-in for Compose's pointer-input hit-path NodeParent (the root of the hit path tree: its
// children PointerNode) under a made-up name the app's files use. The stand-in doesn't dispatch
// pointer input, so a pass finds no changes to hand on.
package input;

import app.usage.tracker.LinkedValue;
import layout.Coordinates;
import scatter.PointerChangeMap;
import vector.NodeVector;

public class NodeParent {
    public final NodeVector children = new NodeVector(new Object[16]);

    public NodeParent(int kind) {
    }

    public boolean buildCache(PointerChangeMap changes, Coordinates parentCoordinates, LinkedValue event, boolean isInBounds) {
        boolean changed = false;
        for (int i = 0; i < children.size; i++) {
            changed = ((PointerNode) children.content[i]).buildCache(changes, parentCoordinates, event, isInBounds) || changed;
        }
        return changed;
    }

    public void cleanUpHits(LinkedValue event) {
        for (int i = children.size - 1; i >= 0; i--) {
            PointerNode child = (PointerNode) children.content[i];
            if (child.pointerIds.isEmpty()) {
                children.removeAt(i);
            }
        }
    }
}
