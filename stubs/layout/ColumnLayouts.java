// Stand-in for Compose's ColumnKt.columnMeasurePolicy under a name the app's files use.
package layout;

import standin.compose.ComposerImpl;
import standin.compose.LayoutPolicy;

/**
 * Ignores composer and changed, unlike Compose, which remembers the policy.
 */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    public static LayoutPolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, ComposerImpl composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }

    public static LayoutPolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, ComposerImpl composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
