// Part of the Jetpack Compose stand-in: the ComposeUiNode setters (SetModifier, SetMeasurePolicy,
// SetCompositionLocalMap, SetResolvedCompositionLocals, SetCompositeKeyHash) that Updater.set
// runs on the current node, under every setter name the files use.
package standin.compose;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Each setter only stores its value in a LayoutNode field, kinds 2 and 4 both in the local map;
 * unlike Compose, a new modifier rebuilds no node chain.
 */
public final class NodeSetter implements x0.h_2, x0.ComposeSetter, node.ComposeSetter, node.NodeSetter,
        app.layout.node.ComposeSetter {
    public static final NodeSetter SET_MODIFIER = new NodeSetter(0);
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(1);
    public static final NodeSetter SET_COMPOSITION_LOCAL_MAP = new NodeSetter(2);
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = new NodeSetter(3);
    public static final NodeSetter SET_RESOLVED_COMPOSITION_LOCALS = new NodeSetter(4);
    public static final NodeSetter SET_COMPOSITION_CONTEXT = new NodeSetter(5);

    private final int kind;

    private NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object value) {
        LayoutNode node = (LayoutNode) receiver;
        switch (kind) {
            case 0:
                node.modifier = (Modifier) value;
                break;
            case 1:
                node.measurePolicy = value;
                break;
            case 2:
            case 4:
                node.compositionLocalMap = value;
                break;
            case 3:
                node.compositeKeyHash = ((Number) value).intValue();
                break;
            default:
                node.compositionContext = value;
                break;
        }
        return Unit.INSTANCE;
    }
}
