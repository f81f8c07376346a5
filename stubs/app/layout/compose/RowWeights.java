// Stand-in for Compose's RowScopeInstance: b(modifier, weight) = Modifier.weight(weight) (fill = true) under a name the app's files use.
package app.layout.compose;

import androidx.compose.ui.Modifier;
import standin.compose.LayoutModifiers;
import standin.compose.ModifierNames;

public final class RowWeights {
    private RowWeights() {
    }

    public static ModifierNames b(Modifier modifier, float weight) {
        return LayoutModifiers.weight(modifier, weight, true);
    }
}
