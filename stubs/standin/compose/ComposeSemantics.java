// Part of the Jetpack Compose stand-in: what the composed UI shows and lets a user do, in place of
// Compose's semantics and drawing. The stand-in's UI functions (Text, Button, clickable, TextField,
// Switch ...) put elements on the modifiers of the nodes they emit; a run finds a control by the
// text it shows and presses it, or types into a field.  For the stand-in's UI functions:
// text(modifier, text)                              the node shows text clickable(modifier,
// onClick, onLongClick)         pressing the node runs onClick (either may be null)
// textField(modifier, value, onValueChange)         an editable field showing value; typing calls
// onValueChange(String) (wrap to convert the String) toggleable(modifier, value, onValueChange)
// a switch / checkbox: pressing it calls onValueChange(!value) leaf(composer, modifier)
// emits a node without children node(composer, modifier, measurePolicy, content)  emits a node
// whose children content composes For runs and tests (root: a LayoutNode, a Composition, a View
// holding ComposeViews, or an Activity): texts(root)                 every text shown, in
// composition order find(root, text)            the node showing text click(root, text)
// presses the nearest clickable node at or above the one showing text longClick(root, text)
// the same with its long-click callback type(root, label, value)    types value into the field at
// or above the node showing label (the field's label, placeholder or current value) toggle(root,
// label)         presses the nearest toggleable node at or above the one showing label
// imeAction(root, label) presses the keyboard's action key (done, send ...) of the field at or
// above the node showing label (TextFields) After a
// callback the compositions marked by state writes are recomposed at once.
package standin.compose;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import y0.ComposeView;

public final class ComposeSemantics {
    private ComposeSemantics() {
    }

    /** The node shows text. */
    public static final class Text extends ModifierElement {
        public final String text;

        Text(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return "Text(" + text + ")";
        }
    }

    /** Pressing the node runs onClick; a long press runs onLongClick. */
    public static final class Click extends ModifierElement {
        public final Function0 onClick;
        public final Function0 onLongClick;

        Click(Function0 onClick, Function0 onLongClick) {
            this.onClick = onClick;
            this.onLongClick = onLongClick;
        }

        @Override
        public String toString() {
            return "Click";
        }
    }

    /** An editable text field showing value. */
    public static final class TextField extends ModifierElement {
        public final String value;
        public final Function1 onValueChange;

        TextField(String value, Function1 onValueChange) {
            this.value = value;
            this.onValueChange = onValueChange;
        }

        @Override
        public String toString() {
            return "TextField(" + value + ")";
        }
    }

    /** A two-state control (switch, checkbox) holding value. */
    public static final class Toggle extends ModifierElement {
        public final boolean value;
        public final Function1 onValueChange;

        Toggle(boolean value, Function1 onValueChange) {
            this.value = value;
            this.onValueChange = onValueChange;
        }

        @Override
        public String toString() {
            return "Toggle(" + value + ")";
        }
    }

    // ---- for the stand-in's UI functions ----

    public static ModifierNames text(Modifier modifier, String text) {
        return Materialize.names(modifier.then(new Text(text)));
    }

    public static ModifierNames clickable(Modifier modifier, Function0 onClick, Function0 onLongClick) {
        return Materialize.names(modifier.then(new Click(onClick, onLongClick)));
    }

    public static ModifierNames textField(Modifier modifier, String value, Function1 onValueChange) {
        return Materialize.names(modifier.then(new TextField(value, onValueChange)));
    }

    public static ModifierNames toggleable(Modifier modifier, boolean value, Function1 onValueChange) {
        return Materialize.names(modifier.then(new Toggle(value, onValueChange)));
    }

    /** Emits a node with modifier and no children. */
    public static void leaf(ComposerImpl composer, Modifier modifier) {
        node(composer, modifier, null, null);
    }

    /** Emits a node with modifier and measurePolicy whose children content (may be null) composes. */
    public static void node(ComposerImpl composer, Modifier modifier, Object measurePolicy, Function0 content) {
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        // measurePolicy may be null here, as leaf passes it; Compose's Layout always sets a
        // non-null MeasurePolicy.
        composer.set(measurePolicy, NodeSetter.SET_MEASURE_POLICY);
        composer.set(composer.currentCompositionLocalMap(), NodeSetter.SET_COMPOSITION_LOCAL_MAP);
        composer.set(Materialize.materializeModifier(composer, modifier), NodeSetter.SET_MODIFIER);
        if (content != null) {
            content.invoke();
        }
        composer.endNode();
    }

    // ---- for runs and tests ----

    /** Every text shown under root, in composition order (a field shows its value). */
    public static List<String> texts(Object root) {
        ArrayList<String> out = new ArrayList<>();
        for (LayoutNode node : nodes(root)) {
            for (Modifier.Element element : node.elements()) {
                if (element instanceof Text) {
                    out.add(((Text) element).text);
                } else if (element instanceof TextField) {
                    out.add(((TextField) element).value);
                }
            }
        }
        return out;
    }

    /** The first node showing text exactly, else the first whose text contains it; null if none. */
    public static LayoutNode find(Object root, String text) {
        List<LayoutNode> all = nodes(root);
        // Several matches give the first here, and a failed exact pass falls back to substrings;
        // Compose's onNodeWithText matches exactly by default and fails on more than one node.
        for (int pass = 0; pass < 2; pass++) {
            for (LayoutNode node : all) {
                for (Modifier.Element element : node.elements()) {
                    String shown = element instanceof Text ? ((Text) element).text
                            : element instanceof TextField ? ((TextField) element).value : null;
                    if (shown != null && (pass == 0 ? shown.equals(text) : shown.contains(text))) {
                        return node;
                    }
                }
            }
        }
        return null;
    }

    public static void click(Object root, String text) {
        Click click = nearest(root, text, Click.class);
        if (click.onClick == null) {
            throw new IllegalStateException("\"" + text + "\" has no click action");
        }
        click.onClick.invoke();
        Recomposer.recomposePending();
    }

    public static void longClick(Object root, String text) {
        Click click = nearest(root, text, Click.class);
        if (click.onLongClick == null) {
            throw new IllegalStateException("\"" + text + "\" has no long-click action");
        }
        click.onLongClick.invoke();
        Recomposer.recomposePending();
    }

    public static void type(Object root, String label, String value) {
        // value replaces the whole text, as Compose's performTextReplacement does, rather than
        // being inserted at the cursor as performTextInput does.
        nearest(root, label, TextField.class).onValueChange.invoke(value);
        Recomposer.recomposePending();
    }

    public static void imeAction(Object root, String label) {
        nearest(root, label, TextFields.Keyboard.class).pressActionKey();
        Recomposer.recomposePending();
    }

    public static void toggle(Object root, String label) {
        Toggle toggle = nearest(root, label, Toggle.class);
        toggle.onValueChange.invoke(!toggle.value);
        Recomposer.recomposePending();
    }

    /** The element of type kind on the node showing text or the nearest node above it. */
    private static <T> T nearest(Object root, String text, Class<T> kind) {
        LayoutNode node = find(root, text);
        if (node == null) {
            throw new IllegalStateException("No node shows \"" + text + "\"; shown: " + texts(root));
        }
        for (LayoutNode n = node; n != null; n = n.getParent()) {
            for (Modifier.Element element : n.elements()) {
                if (kind.isInstance(element)) {
                    return kind.cast(element);
                }
            }
        }
        throw new IllegalStateException("\"" + text + "\" is not in a " + kind.getSimpleName());
    }

    /** Every node under root, in composition order (a node before its children). */
    public static List<LayoutNode> nodes(Object root) {
        ArrayList<LayoutNode> out = new ArrayList<>();
        for (LayoutNode top : roots(root)) {
            addTree(top, out);
        }
        return out;
    }

    private static void addTree(LayoutNode node, List<LayoutNode> out) {
        out.add(node);
        for (LayoutNode child : node.getChildren()) {
            addTree(child, out);
        }
    }

    private static List<LayoutNode> roots(Object root) {
        ArrayList<LayoutNode> out = new ArrayList<>();
        if (root instanceof LayoutNode) {
            out.add((LayoutNode) root);
        } else if (root instanceof Composition) {
            out.add(((Composition) root).getRoot());
        } else if (root instanceof Activity) {
            addViews(((Activity) root).getWindow().getDecorView(), out);
        } else if (root instanceof View) {
            addViews((View) root, out);
        } else {
            throw new IllegalArgumentException("Not a composed UI: " + root);
        }
        return out;
    }

    private static void addViews(View view, List<LayoutNode> out) {
        if (view instanceof ComposeView) {
            Composition composition = ((ComposeView) view).getComposition();
            if (composition != null) {
                out.add(composition.getRoot());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                addViews(group.getChildAt(i), out);
            }
        }
    }
}
