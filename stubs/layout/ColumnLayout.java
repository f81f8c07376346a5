// Stand-in for Compose's ColumnKt.columnMeasurePolicy under a name the app's files use.
package layout;

import standin.compose.ComposerImpl;
import standin.compose.LayoutPolicy;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static LayoutPolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, ComposerImpl composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
