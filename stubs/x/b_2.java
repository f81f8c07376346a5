// Stand-in for R8-merged foundation-layout functions under the scrambled name the app's files use:
// b = Spacer(modifier), h = Modifier.imePadding(), a = BoxWithConstraints(modifier, contentAlignment, content).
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

    /** BoxWithConstraints: a box node composing content (scope, composer, changed) with a box scope. */
    public static void a(Modifier modifier, Object contentAlignment, kotlin.jvm.functions.Function3 content, ComposerImpl composer, int changed) {
        // Ignores contentAlignment, and content always gets one fixed scope, not the measured
        // constraints.
        standin.compose.ComposeSemantics.node(composer, modifier == null ? standin.compose.EmptyModifier.get() : modifier, null, () -> {
            content.invoke(androidx.compose.foundation.layout.a_2.a, composer, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
