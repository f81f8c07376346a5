// Stand-in for Compose's ColumnKt: a = columnMeasurePolicy(verticalArrangement, horizontalAlignment,
// composer, changed) under a name the app's files use.
package app.layout.compose;

import standin.compose.ComposerImpl;
import standin.compose.LayoutPolicy;

public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static LayoutPolicy a(Object verticalArrangement, Object horizontalAlignment, ComposerImpl composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
