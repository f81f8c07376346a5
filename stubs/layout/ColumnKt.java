// Stand-in for Compose's ColumnKt.columnMeasurePolicy (named Column by the files) under a name the app's files use.
package layout;

import standin.compose.ComposerImpl;
import standin.compose.LayoutPolicy;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static LayoutPolicy Column(Object verticalArrangement, Object horizontalAlignment, ComposerImpl composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
