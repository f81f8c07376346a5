// Stand-in for Compose's RowScopeInstance.weight (fill = true) under a name the app's files use.
package layout;

import androidx.compose.ui.Modifier;
import standin.compose.LayoutModifiers;
import standin.compose.ModifierNames;

public final class RowScopes {
    private RowScopes() {
    }

    public static ModifierNames weight(Modifier modifier, float weight) {
        return LayoutModifiers.weight(modifier, weight, true);
    }
}
