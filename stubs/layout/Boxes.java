// Stand-in for Compose's BoxKt: the box measure policy and Box(modifier) without content under a name the app's files use.
package layout;

import androidx.compose.ui.Modifier;
import standin.compose.ComposerImpl;
import standin.compose.LayoutPolicy;
import standin.compose.Layouts;

public final class Boxes {
    private Boxes() {
    }

    public static LayoutPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return LayoutPolicy.box(alignment, propagateMinConstraints);
    }

    public static void box(Modifier modifier, ComposerImpl composer, int changed) {
        Layouts.box(composer, modifier);
    }
}
