// Stand-in for Compose's ColumnKt.columnMeasurePolicy under a name the app's files use.
package app.layout.compose;

import standin.compose.ComposerImpl;
import standin.compose.LayoutPolicy;

public final class ColumnPolicy {
    private ColumnPolicy() {
    }

    public static LayoutPolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, ComposerImpl composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
