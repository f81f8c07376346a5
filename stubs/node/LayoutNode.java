// Stand-in for Compose's LayoutNode as the app's files use it under a made-up name: the Owner it is
// attached to and its child nodes (see standin.compose.LayoutNode for the composed tree).
package node;

import java.util.ArrayList;

public class LayoutNode {
    public Owner owner;
    public final ArrayList<LayoutNode> children = new ArrayList<>();

    public void removeAll() {
        children.clear();
    }
}
