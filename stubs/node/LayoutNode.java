// Stand-in for Compose's LayoutNode as the app's files use it under a made-up name: the Owner it is
// attached to and its child nodes (see standin.compose.LayoutNode for the composed tree).
package node;

import java.util.ArrayList;

public class LayoutNode {
    public Owner owner;
    public final ArrayList<LayoutNode> children = new ArrayList<>();

    /** its modifier node chain (nodes.head); the stand-in attaches no modifier nodes */
    public final NodeChain nodes = new NodeChain();

    /** the owner as the semantics code reads it (null when not attached to one) */
    public semantics.NodeOwner getOwner() {
        return owner instanceof semantics.NodeOwner ? (semantics.NodeOwner) owner : null;
    }

    /**
     * This only empties the list, unlike Compose's removeAll, which also detaches each removed
     * child.
     */
    public void removeAll() {
        children.clear();
    }

    /** the order it was placed in among its siblings (Integer.MAX_VALUE while not placed) */
    public int placeOrder = Integer.MAX_VALUE;

    public int getPlaceOrder() {
        return placeOrder;
    }

    /** its density and view configuration (Compose's LayoutNode.density, viewConfiguration), set when attached to an owner */
    public app.units.Density density;
    public app.platform.ViewConfiguration viewConfiguration;
}
