// Stand-in for Compose's ColumnMeasurePolicy under a name the app's files use (every measure policy
// is a standin.compose.LayoutPolicy), and for ColumnKt.columnMeasurePolicy, which the files call on
// this name.
package app.layout.compose;

import standin.compose.ComposerImpl;
import standin.compose.LayoutPolicy;

public interface ColumnMeasurePolicy {
    static LayoutPolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, ComposerImpl composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
