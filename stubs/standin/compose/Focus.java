// Part of the Jetpack Compose stand-in: focus (Compose's FocusRequester, FocusOwner / FocusManager,
// Modifier.focusRequester, Modifier.onFocusChanged, FocusState). A requester is attached to the
// node whose modifier holds it; requesting focus makes that node the focused one of the app (one
// at a time), clearing focus leaves none. Every onFocusChanged element on the nodes whose state
// changed (the focused node is focused, its ancestors have focus) is told the new state, outermost
// node first. The stand-in has no focus traversal (moveFocus) and tells no initial state.
package standin.compose;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

public final class Focus {
    private static LayoutNode focused;

    private Focus() {
    }

    /** Modifier.focusRequester(requester): requester points at this node. */
    public static final class RequesterElement extends ModifierElement {
        public final FocusRequesterImpl requester;

        RequesterElement(FocusRequesterImpl requester) {
            this.requester = requester;
        }

        @Override
        public String toString() {
            return "focusRequester";
        }
    }

    /** Modifier.onFocusChanged(onFocusChanged): told the node's focus state when it changes. */
    public static final class ChangedElement extends ModifierElement {
        public final Function1 onFocusChanged;

        ChangedElement(Function1 onFocusChanged) {
            this.onFocusChanged = onFocusChanged;
        }

        @Override
        public String toString() {
            return "onFocusChanged";
        }
    }

    /** A focus state: focused (the node itself) or having focus (a node below it). */
    public static final class State implements d0.r_2, androidx.compose.ui.focus.FocusState {
        public static final State INACTIVE = new State(false, false);
        public static final State ACTIVE = new State(true, true);
        public static final State ACTIVE_PARENT = new State(false, true);

        private final boolean focused;
        private final boolean hasFocus;

        private State(boolean focused, boolean hasFocus) {
            this.focused = focused;
            this.hasFocus = hasFocus;
        }

        @Override
        public boolean isFocused() {
            return focused;
        }

        @Override
        public boolean getHasFocus() {
            return hasFocus;
        }

        @Override
        public boolean isCaptured() {
            // Always false in this stub; Compose reports true while focus is captured.
            return false;
        }

        @Override
        public boolean a() {
            return focused;
        }

        @Override
        public String toString() {
            return focused ? "Active" : hasFocus ? "ActiveParent" : "Inactive";
        }
    }

    public static ModifierNames focusRequester(Modifier modifier, FocusRequesterImpl requester) {
        return LayoutModifiers.add(modifier, new RequesterElement(requester));
    }

    public static ModifierNames onFocusChanged(Modifier modifier, Function1 onFocusChanged) {
        return LayoutModifiers.add(modifier, new ChangedElement(onFocusChanged));
    }

    /** The node focus is on, or null. */
    public static synchronized LayoutNode focusedNode() {
        return focused;
    }

    /** Focuses the node requester is attached to; false if it is attached to none. */
    static boolean request(FocusRequesterImpl requester) {
        LayoutNode target = null;
        for (Composition composition : Recomposer.live()) {
            for (LayoutNode node : ComposeSemantics.nodes(composition)) {
                for (Modifier.Element element : node.elements()) {
                    if (element instanceof RequesterElement && ((RequesterElement) element).requester == requester) {
                        target = node;
                    }
                }
            }
        }
        if (target == null) {
            return false;
        }
        moveTo(target);
        return true;
    }

    /** clearFocus: no node keeps focus. */
    public static void clear() {
        moveTo(null);
    }

    private static void moveTo(LayoutNode target) {
        LayoutNode previous;
        synchronized (Focus.class) {
            previous = focused;
            focused = target;
        }
        if (previous == target) {
            return;
        }
        List<LayoutNode> oldPath = path(previous);
        List<LayoutNode> newPath = path(target);
        ArrayList<LayoutNode> changed = new ArrayList<>(oldPath);
        for (LayoutNode node : newPath) {
            if (!changed.contains(node)) {
                changed.add(node);
            }
        }
        for (LayoutNode node : changed) {
            State state = node == target ? State.ACTIVE : newPath.contains(node) ? State.ACTIVE_PARENT : State.INACTIVE;
            State before = node == previous ? State.ACTIVE : oldPath.contains(node) ? State.ACTIVE_PARENT : State.INACTIVE;
            if (Objects.equals(state.toString(), before.toString())) {
                continue;
            }
            for (Modifier.Element element : node.elements()) {
                if (element instanceof ChangedElement) {
                    ((ChangedElement) element).onFocusChanged.invoke(state);
                }
            }
        }
        Recomposer.recomposePending();
    }

    /** node and its ancestors, outermost first. */
    private static List<LayoutNode> path(LayoutNode node) {
        ArrayList<LayoutNode> out = new ArrayList<>();
        for (LayoutNode n = node; n != null; n = n.getParent()) {
            out.add(0, n);
        }
        return out;
    }
}
