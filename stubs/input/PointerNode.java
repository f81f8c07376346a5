// Stand-in for Compose's pointer-input hit-path Node (a modifier node on the hit path and the
// pointer ids that hit it) under a made-up name the app's files use.
package input;

import app.usage.tracker.LinkedValue;
import java.util.ArrayList;
import layout.Coordinates;
import modifier.ModifierNode;
import scatter.ObjectList;
import scatter.PointerChangeMap;

public class PointerNode extends NodeParent {
    public final ModifierNode modifierNode;
    public final ArrayList<Long> pointerIds = new ArrayList<>();
    public boolean isRetained;

    public PointerNode(ModifierNode modifierNode) {
        super(0);
        this.modifierNode = modifierNode;
    }

    @Override
    public boolean buildCache(PointerChangeMap changes, Coordinates parentCoordinates, LinkedValue event, boolean isInBounds) {
        return super.buildCache(changes, parentCoordinates, event, isInBounds) || !pointerIds.isEmpty();
    }

    /**
     * Neither pass reaches modifierNode here; Compose hands it the event for the Initial, Main and
     * Final passes.
     */
    public boolean dispatchMainEventPass(LinkedValue event, boolean isInBounds) {
        boolean handled = false;
        for (int i = 0; i < children.size; i++) {
            handled = ((PointerNode) children.content[i]).dispatchMainEventPass(event, isInBounds) || handled;
        }
        return handled;
    }

    public boolean dispatchFinalEventPass(LinkedValue event) {
        boolean handled = false;
        for (int i = 0; i < children.size; i++) {
            handled = ((PointerNode) children.content[i]).dispatchFinalEventPass(event) || handled;
        }
        return handled;
    }

    /** Drops the pointer id from this node and its children unless the node is in hitNodes. */
    public void removePointerId(long pointerId, ObjectList hitNodes) {
        if (pointerIds.contains(pointerId) && !hitNodes.contains(this)) {
            pointerIds.remove(pointerId);
        }
        for (int i = 0; i < children.size; i++) {
            ((PointerNode) children.content[i]).removePointerId(pointerId, hitNodes);
        }
    }
}
