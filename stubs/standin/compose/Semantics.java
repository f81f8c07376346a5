// Part of the Jetpack Compose stand-in: ui's semantics modifiers (semantics,
// clearAndSetSemantics). The element runs its block on a SemanticsConfiguration (E0.j) when asked
// for the node's properties (accessibility labels, custom actions ...); the texts and actions a run
// uses are ComposeSemantics'.
package standin.compose;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class Semantics {
    private Semantics() {
    }

    /** A semantics element: its block sets the node's semantics properties. */
    public static class Element extends LayoutElement {
        private final Function1 properties;

        public Element(String name, Function1 properties) {
            super(name, properties);
            this.properties = properties;
        }

        /** The properties the block sets. */
        public E0.j configuration() {
            E0.j configuration = new E0.j();
            properties.invoke(configuration);
            return configuration;
        }
    }

    public static ModifierNames semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        // mergeDescendants only renames the element; Compose merges descendants' semantics into
        // it.
        return LayoutModifiers.add(modifier, new Element(mergeDescendants ? "semantics(mergeDescendants)" : "semantics", properties));
    }
}
