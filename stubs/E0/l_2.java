// Stand-in for Compose's SemanticsModifierKt under the scrambled name the app's files use: a =
// Modifier.semantics(properties) (mergeDescendants = false); see standin.compose.Semantics.
package E0;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import standin.compose.ModifierNames;
import standin.compose.Semantics;

public final class l_2 {
    private l_2() {
    }

    public static ModifierNames a(Modifier modifier, Function1 properties) {
        return Semantics.semantics(modifier, false, properties);
    }
}
