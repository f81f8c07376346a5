// Stand-in for R8-merged foundation-layout functions under the scrambled name the app's files use:
// b = Spacer(modifier), h = Modifier.imePadding().
package x;

import androidx.compose.ui.Modifier;
import standin.compose.ComposerImpl;
import standin.compose.LayoutModifiers;
import standin.compose.Layouts;
import standin.compose.ModifierNames;

public final class b_2 {
    private b_2() {
    }

    public static void b(ComposerImpl composer, Modifier modifier) {
        Layouts.spacer(composer, modifier);
    }

    public static ModifierNames h(Modifier modifier) {
        return LayoutModifiers.insetsPadding(modifier, "ime");
    }
}
