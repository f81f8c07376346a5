/*
 * Draws the switch as one semantics leaf whose toggleable modifier carries the checked state and
 * the change callback.
 */
package app.chat.ui;

import kotlin.jvm.functions.Function1;
import standin.compose.ComposeSemantics;
import standin.compose.ComposerImpl;

/** The launcher's on/off switch: pressing it hands !checked to onCheckedChange. */
public final class Toggles {
    private Toggles() {
    }

    public static void toggle(boolean checked, Function1 onCheckedChange, androidx.compose.ui.Modifier modifier, ComposerImpl composer,
            int changed) {
        // A null modifier is replaced by the empty modifier, so toggleable always has a base to
        // wrap.
        androidx.compose.ui.Modifier base = modifier == null ? standin.compose.EmptyModifier.get() : modifier;
        ComposeSemantics.leaf(composer, ComposeSemantics.toggleable(base, checked, onCheckedChange));
    }
}
