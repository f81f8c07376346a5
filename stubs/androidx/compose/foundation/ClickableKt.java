// Stand-in for Compose's androidx.compose.foundation.ClickableKt as the app's files call it (the
// R8 $default forms of clickable and combinedClickable). See standin.compose.Clickables.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import standin.compose.Clickables;
import standin.compose.ModifierNames;

public final class ClickableKt {
    private ClickableKt() {
    }

    /** clickable(enabled, onClickLabel, role, onClick) $default: mask bit 0 defaults enabled (true). */
    public static ModifierNames clickable(Modifier modifier, boolean enabled, Object onClickLabel, Function0 onClick, int mask) {
        return Clickables.clickable(modifier, (mask & 1) != 0 || enabled, onClick);
    }

    /** combinedClickable(..., onLongClick, ..., onClick) $default. */
    public static ModifierNames combinedClickable(Modifier modifier, Function0 onLongClick, Function0 onClick, int mask) {
        // The mask is ignored: enabled is always true here.
        return Clickables.combinedClickable(modifier, true, onLongClick, onClick);
    }
}
