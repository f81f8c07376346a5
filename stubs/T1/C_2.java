// Stand-in for R8-merged Compose pieces under a scrambled name the app's files use: b = AnimatedContent
// (targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content), which composes
// content (scope, targetState, composer, changed) for the target state at once (animations finish at
// once, see standin.compose.Animations); d = Switch (checked, onCheckedChange, modifier), handed on to
// androidx.compose.material3.a_2.
package T1;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import standin.compose.ComposerImpl;

public final class C_2 {
    private C_2() {
    }

    public static void b(Object targetState, Modifier modifier, Function1 transitionSpec, Object contentAlignment, String label,
            Function1 contentKey, Function4 content, ComposerImpl composer, int changed) {
        // transitionSpec, contentAlignment, label and contentKey are ignored here, though
        // AnimatedContent uses them.
        standin.compose.Animations.visibility(composer, true, modifier, null, null,
                (scope, c, ch) -> content.invoke(scope, targetState, c, ch));
    }

    public static void d(boolean checked, Function1 onCheckedChange, Modifier modifier, ComposerImpl composer, int changed) {
        androidx.compose.material3.a_2.a(checked, onCheckedChange, modifier, true, null, composer, changed);
    }
}
