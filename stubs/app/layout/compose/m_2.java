// Stand-in for Compose's BoxKt: e = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) under a name the app's files use.
package app.layout.compose;

import standin.compose.LayoutPolicy;

public final class m_2 {
    private m_2() {
    }

    public static LayoutPolicy e(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(alignment, propagateMinConstraints);
    }
}
