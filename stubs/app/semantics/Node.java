// Stand-in for Compose's SemanticsNode under a made-up name: its configuration's properties, parent, children (getChildren), layout node and bounds in the root.
package app.semantics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Node {
    public final Config config = new Config();
    public Node parent;
    public final List<Node> children = new ArrayList<>();
    public final node.LayoutNode layoutNode;
    public Bounds boundsInRoot = new Bounds(0f, 0f, 0f, 0f);

    public Node(node.LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public Config getConfig() {
        return config;
    }

    public Node getParent() {
        return parent;
    }

    public Bounds getBoundsInRoot() {
        return boundsInRoot;
    }

    /** getChildren(node, flags): the node's children (flags choose replaced/merged children in Compose). */
    public static List<Node> getChildren(Node node, int flags) {
        return node.children;
    }

    /** SemanticsConfiguration: the node's properties by key. */
    public static final class Config {
        public final LinkedHashMap<Object, Object> properties = new LinkedHashMap<>();
    }

    /** Rect: getCenter is the packed offset of its centre. */
    public static final class Bounds {
        public final float left;
        public final float top;
        public final float right;
        public final float bottom;

        public Bounds(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        public long getCenter() {
            return standin.compose.Packed.floats((left + right) / 2f, (top + bottom) / 2f);
        }
    }
}
