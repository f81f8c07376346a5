// Stand-in for Compose's BoxKt (foundation-layout) under the scrambled name the app's files use:
// e = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), a = Box(modifier) without
// content.
package x;

import androidx.compose.ui.Modifier;
import standin.compose.ComposerImpl;
import standin.compose.Layouts;
import standin.compose.LayoutPolicy;

public final class m_2 {
    private m_2() {
    }

    public static LayoutPolicy e(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(alignment, propagateMinConstraints);
    }

    public static void a(Modifier modifier, ComposerImpl composer, int changed) {
        Layouts.box(composer, modifier);
    }
}
