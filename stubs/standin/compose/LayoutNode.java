// Part of the Jetpack Compose stand-in: a node of the composed UI tree (Compose's LayoutNode).
// It records what the node setters give it (modifier, measure policy, composition locals,
// composite key hash) and its child nodes in composition order; nothing is measured or drawn.
// ComposeSemantics reads the tree.
package standin.compose;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LayoutNode {
    /** A virtual node (Compose's VirtualConstructor) only groups its children. */
    public final boolean isVirtual;
    public Modifier modifier = EmptyModifier.get();
    public Object measurePolicy;
    public Object compositionLocalMap;
    public Object compositionContext;
    public int compositeKeyHash;
    private LayoutNode parent;
    private final ArrayList<LayoutNode> children = new ArrayList<>();

    public LayoutNode(boolean isVirtual) {
        this.isVirtual = isVirtual;
    }

    public LayoutNode getParent() {
        return parent;
    }

    public List<LayoutNode> getChildren() {
        return Collections.unmodifiableList(children);
    }

    void setChildren(List<LayoutNode> nodes) {
        for (LayoutNode child : children) {
            if (child.parent == this) {
                child.parent = null;
            }
        }
        children.clear();
        children.addAll(nodes);
        for (LayoutNode child : nodes) {
            child.parent = this;
        }
    }

    /** The modifier's elements, outermost first. */
    public List<Modifier.Element> elements() {
        ArrayList<Modifier.Element> out = new ArrayList<>();
        modifier.foldIn(null, (acc, element) -> {
            out.add((Modifier.Element) element);
            return null;
        });
        return out;
    }

    @Override
    public String toString() {
        return "LayoutNode" + elements() + (children.isEmpty() ? "" : children.toString());
    }
}
