// Stand-in for Compose's BoxScopeInstance (foundation-layout) under the scrambled name the app's
// files use: a = the instance, a(alignment) = Modifier.align(alignment) (on the empty modifier).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import standin.compose.LayoutModifiers;
import standin.compose.ModifierNames;

public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    public ModifierNames a(Object alignment) {
        return LayoutModifiers.align(Modifier.Companion, alignment);
    }
}
