// Stand-in for Compose's androidx.compose.foundation.layout.BoxScopeInstance as the app's files
// call it (align on the empty modifier, as R8 compiled it).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import standin.compose.LayoutModifiers;
import standin.compose.ModifierNames;

public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    public ModifierNames align(Object alignment) {
        return LayoutModifiers.align(Modifier.Companion, alignment);
    }
}
