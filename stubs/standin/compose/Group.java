// Part of the Jetpack Compose stand-in: one group of the slot table (a started group of the
// composer, with its key, its remembered slots, its child groups and, for a node group, its node).
package standin.compose;

import java.util.ArrayList;

final class Group {
    final int key;
    final Object objectKey;
    final boolean isNode;
    final ArrayList<Object> slots = new ArrayList<>();
    ArrayList<Group> children = new ArrayList<>();
    LayoutNode node;

    Group(int key, Object objectKey, boolean isNode) {
        this.key = key;
        this.objectKey = objectKey;
        this.isNode = isNode;
    }

    /** Adds the nodes directly under this group (looking through plain groups) to out. */
    static void collectNodes(ArrayList<Group> groups, ArrayList<LayoutNode> out) {
        for (Group g : groups) {
            if (g.isNode && g.node != null) {
                out.add(g.node);
            } else {
                collectNodes(g.children, out);
            }
        }
    }
}
