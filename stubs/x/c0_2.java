// Stand-in for Compose's RowScopeInstance (foundation-layout) under the scrambled name the app's
// files use: b(modifier, weight) = Modifier.weight(weight) in a Row (fill = true).
package x;

import androidx.compose.ui.Modifier;
import standin.compose.LayoutModifiers;
import standin.compose.ModifierNames;

public final class c0_2 {
    private c0_2() {
    }

    public static ModifierNames b(Modifier modifier, float weight) {
        return LayoutModifiers.weight(modifier, weight, true);
    }
}
