// Stand-in for Compose's RowKt.rowMeasurePolicy (named Row by the files) under a name the app's files use.
package app.layout.compose;

import standin.compose.ComposerImpl;
import standin.compose.LayoutPolicy;

public final class ButtonDefaults {
    private ButtonDefaults() {
    }

    public static LayoutPolicy Row(Object horizontalArrangement, Object verticalAlignment, ComposerImpl composer, int changed) {
        return LayoutPolicy.row(horizontalArrangement, verticalAlignment);
    }
}
