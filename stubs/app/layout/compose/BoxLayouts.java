// Stand-in for Compose's BoxKt: the box measure policy (boxMeasurePolicy, measurePolicy, measureBox,
// boxPolicy, e = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)) and Box(modifier)
// without content (a, box) under a name the app's files use.
package app.layout.compose;

import androidx.compose.ui.Modifier;
import standin.compose.ComposerImpl;
import standin.compose.LayoutPolicy;
import standin.compose.Layouts;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    public static LayoutPolicy e(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(alignment, propagateMinConstraints);
    }

    public static LayoutPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(alignment, propagateMinConstraints);
    }

    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(alignment, propagateMinConstraints);
    }

    public static LayoutPolicy measureBox(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(alignment, propagateMinConstraints);
    }

    public static LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(alignment, propagateMinConstraints);
    }

    /**
     * Both Box forms ignore changed, whereas Compose's Box uses those flags to skip recomposing an
     * unchanged modifier.
     */
    public static void a(Modifier modifier, ComposerImpl composer, int changed) {
        Layouts.box(composer, modifier);
    }

    public static void box(Modifier modifier, ComposerImpl composer, int changed) {
        Layouts.box(composer, modifier);
    }
}
