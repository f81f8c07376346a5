// Stand-in for Compose's ColumnKt (foundation-layout) under the scrambled name the app's files
// use: a = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed).
package x;

import standin.compose.ComposerImpl;
import standin.compose.LayoutPolicy;

public final class r_2 {
    private r_2() {
    }

    public static LayoutPolicy a(Object verticalArrangement, Object horizontalAlignment, ComposerImpl composer, int changed) {
        return LayoutPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
