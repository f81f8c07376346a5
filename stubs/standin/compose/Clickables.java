// Part of the Jetpack Compose stand-in: foundation's clickable, combinedClickable, toggleable and
// selectable modifiers. Each puts the ComposeSemantics element that lets a run press the node
// (ComposeSemantics.click / longClick / toggle); a disabled control keeps the element without
// actions, so pressing it fails as pressing a disabled control does nothing. The interaction
// source and indication of the full forms are not used (nothing is drawn).
package standin.compose;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Clickables {
    private Clickables() {
    }

    public static ModifierNames clickable(Modifier modifier, boolean enabled, Function0 onClick) {
        return ComposeSemantics.clickable(modifier, enabled ? onClick : null, null);
    }

    public static ModifierNames combinedClickable(Modifier modifier, boolean enabled, Function0 onLongClick, Function0 onClick) {
        return ComposeSemantics.clickable(modifier, enabled ? onClick : null, enabled ? onLongClick : null);
    }

    /** toggleable(value, enabled, onValueChange): pressing calls onValueChange(!value). */
    public static ModifierNames toggleable(Modifier modifier, boolean value, boolean enabled, Function1 onValueChange) {
        if (!enabled) {
            // When disabled, no Toggle element is kept, so toggle() fails; Compose still exposes a
            // disabled toggle's state.
            return ComposeSemantics.clickable(modifier, null, null);
        }
        return ComposeSemantics.toggleable(modifier, value, onValueChange);
    }

    /** selectable(selected, enabled, onClick): an item of a single choice; pressing selects it. */
    public static ModifierNames selectable(Modifier modifier, boolean selected, boolean enabled, Function0 onClick) {
        return clickable(LayoutModifiers.add(modifier, new LayoutElement("selected", selected)), enabled, onClick);
    }
}
