// Part of the Jetpack Compose stand-in: Compose's ComposeUiNode.Companion, the node constructors
// and node setters that the compiled code hands to createNode() and Updater.set. The holder names
// the files use (x0.j, x0.LayoutNodeSetters, node.LayoutNodeSetters, node.NodeSetters,
// node.UiNodeProperties, ...) extend this class, so each offers these under its field names.
package standin.compose;

public class ComposeUiNode {
    // readable names
    public static final NodeFactory CONSTRUCTOR = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory CREATE = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory constructor = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory nodeConstructor = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory VIRTUAL_CONSTRUCTOR = NodeFactory.VIRTUAL_CONSTRUCTOR;
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter SET_COMPOSITION_LOCALS = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final NodeSetter setCompositionLocalMap = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final NodeSetter setCompositionLocals = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final NodeSetter setLocalMap = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final NodeSetter setLocals = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final NodeSetter setResolvedCompositionLocals = NodeSetter.SET_RESOLVED_COMPOSITION_LOCALS;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setCompoundKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter setKeyHash = NodeSetter.SET_COMPOSITE_KEY_HASH;
    public static final NodeSetter SET_COMPOSITION_CONTEXT = NodeSetter.SET_COMPOSITION_CONTEXT;
    public static final NodeSetter setCompositionContext = NodeSetter.SET_COMPOSITION_CONTEXT;

    // scrambled names (x0.j): fields b/c are the constructors, d-g the setters
    public static final NodeFactory b = NodeFactory.CONSTRUCTOR;
    public static final NodeFactory c = NodeFactory.VIRTUAL_CONSTRUCTOR;
    public static final NodeSetter d = NodeSetter.SET_MODIFIER;
    public static final NodeSetter e = NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    public static final NodeSetter f = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter g = NodeSetter.SET_COMPOSITE_KEY_HASH;

    // ... and the getters of the same (x0.j.a() ... e())
    public static NodeFactory a() {
        return NodeFactory.CONSTRUCTOR;
    }

    public static NodeSetter b() {
        return NodeSetter.SET_COMPOSITE_KEY_HASH;
    }

    public static NodeSetter c() {
        return NodeSetter.SET_MEASURE_POLICY;
    }

    public static NodeSetter d() {
        return NodeSetter.SET_MODIFIER;
    }

    public static NodeSetter e() {
        return NodeSetter.SET_COMPOSITION_LOCAL_MAP;
    }

    /** The companion object itself (x0.k_2.h, node.LayoutNodeGroup.Companion, ...). */
    public static final ComposeUiNode COMPANION = new ComposeUiNode();

    protected ComposeUiNode() {
    }
}
