// Stand-in for Compose's AnimatedVisibilityKt under the scrambled name the app's files use: e
// AnimatedVisibility(visible, modifier, enter, exit, label, content) $default (bit 1 modifier, bit 2
// enter, bit 3 exit defaulted), c the same without defaults, b AnimatedVisibility(visibleState,
// ...). The content composes only while visible (standin.compose.Animations).
package androidx.compose.animation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import standin.compose.Animations;
import standin.compose.ComposerImpl;

public final class a_2 {
    private a_2() {
    }

    public static void e(boolean visible, Modifier modifier, Object enter, Object exit, String label, Function3 content, ComposerImpl composer,
            int changed, int mask) {
        // Defaulted enter and exit pass unchanged, not as Compose's fadeIn() + expandIn() and
        // shrinkOut() + fadeOut().
        Animations.visibility(composer, visible, (mask & 2) != 0 ? null : modifier, enter, exit, content);
    }

    public static void c(boolean visible, Modifier modifier, Object enter, Object exit, String label, Function3 content, ComposerImpl composer,
            int changed) {
        Animations.visibility(composer, visible, modifier, enter, exit, content);
    }

    public static void b(s.K_2 visibleState, Modifier modifier, Object enter, Object exit, String label, Function3 content, ComposerImpl composer,
            int changed) {
        Animations.visibility(composer, visibleState, modifier, enter, exit, content);
    }
}
