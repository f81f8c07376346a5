// Stand-in for R8-merged Compose foundation functions under the scrambled name the app's files use:
// a = Modifier.background(color, shape), f = clickable $default form (enabled, onClickLabel/role,
// onClick, mask), e = clickable with an interaction source and indication ($default form), i =
// combinedClickable $default form (onLongClick, onClick, mask). See standin.compose.Clickables.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import standin.compose.Clickables;
import standin.compose.LayoutElement;
import standin.compose.ModifierNames;
import standin.compose.Materialize;

public final class a_2 {
    private a_2() {
    }

    /** background(color, shape): color is a packed Color. */
    public static ModifierNames a(Modifier modifier, long color, Object shape) {
        return Materialize.names(modifier.then(new LayoutElement("background", color, shape)));
    }

    /** background(color) with the default (rectangle) shape, argument order as R8 left it. */
    public static ModifierNames b(long color, Modifier modifier) {
        return a(modifier, color, canvas.Shapes.a);
    }

    /** clickable(enabled, onClickLabel, role, onClick) $default: mask bit 0 defaults enabled (true). */
    public static ModifierNames f(Modifier modifier, boolean enabled, Object onClickLabel, Function0 onClick, int mask) {
        return Clickables.clickable(modifier, (mask & 1) != 0 || enabled, onClick);
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) $default: bit 2 defaults enabled. */
    public static ModifierNames e(Modifier modifier, Object interactionSource, Object indication, boolean enabled, Object role,
            Function0 onClick, int mask) {
        // The source and indication go unused here, unlike Compose.
        return Clickables.clickable(modifier, (mask & 4) != 0 || enabled, onClick);
    }

    /** combinedClickable(..., onLongClick, ..., onClick) $default (enabled defaulted: bit 0). */
    public static ModifierNames i(Modifier modifier, Function0 onLongClick, Function0 onClick, int mask) {
        // The mask is ignored: enabled is always true in this stub.
        return Clickables.combinedClickable(modifier, true, onLongClick, onClick);
    }
}
