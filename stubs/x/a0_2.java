// Stand-in for Compose's RowKt (foundation-layout) under the scrambled name the app's files use:
// b = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed).
package x;

import standin.compose.ComposerImpl;
import standin.compose.LayoutPolicy;

public final class a0_2 {
    private a0_2() {
    }

    public static LayoutPolicy b(Object horizontalArrangement, Object verticalAlignment, ComposerImpl composer, int changed) {
        return LayoutPolicy.row(horizontalArrangement, verticalAlignment);
    }
}
