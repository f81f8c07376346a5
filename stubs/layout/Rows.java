// Stand-in for Compose's RowKt.rowMeasurePolicy under a name the app's files use.
package layout;

import standin.compose.ComposerImpl;
import standin.compose.LayoutPolicy;

public final class Rows {
    private Rows() {
    }

    public static LayoutPolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, ComposerImpl composer, int changed) {
        return LayoutPolicy.row(horizontalArrangement, verticalAlignment);
    }
}
