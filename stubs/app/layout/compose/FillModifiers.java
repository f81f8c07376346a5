// Stand-in for Compose's foundation-layout modifiers: weight (RowScope, fill = true) and
// fillFraction = fillMaxWidth(fraction) under a name the app's files use.
package app.layout.compose;

import androidx.compose.ui.Modifier;
import standin.compose.LayoutModifiers;
import standin.compose.ModifierNames;

public final class FillModifiers {
    private FillModifiers() {
    }

    public static ModifierNames weight(Modifier modifier, float weight) {
        return LayoutModifiers.weight(modifier, weight, true);
    }

    public static ModifierNames fillFraction(Modifier modifier, float fraction) {
        return LayoutModifiers.fillMaxWidth(modifier, fraction);
    }
}
