// Stand-in for Compose's RowKt: b = rowMeasurePolicy(horizontalArrangement, verticalAlignment,
// composer, changed) under a name the app's files use.
package app.layout.compose;

import standin.compose.ComposerImpl;
import standin.compose.LayoutPolicy;

public final class RowLayouts {
    private RowLayouts() {
    }

    public static LayoutPolicy b(Object horizontalArrangement, Object verticalAlignment, ComposerImpl composer, int changed) {
        return LayoutPolicy.row(horizontalArrangement, verticalAlignment);
    }
}
