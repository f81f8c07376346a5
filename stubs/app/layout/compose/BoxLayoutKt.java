// Stand-in for Compose's ColumnKt.columnMeasurePolicy (named box by the files; by its use, a
// column of a section label, rows and a spacer) under a name the app's files use.
package app.layout.compose;

import standin.compose.ComposerImpl;
import standin.compose.LayoutPolicy;

public final class BoxLayoutKt {
    private BoxLayoutKt() {
    }

    public static LayoutPolicy box(Object verticalArrangement, Object horizontalAlignment, ComposerImpl composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
