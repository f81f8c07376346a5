// Stand-in for Compose's FlowLayoutKt (foundation-layout) under the scrambled name the app's files
// use: a = FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow,
// maxLines, overflow, content, composer, changed, default). The row's content composes as the
// node's children (standin.compose.Layouts); nothing is measured or wrapped.
package app.layout.compose;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import standin.compose.Arrangements;
import standin.compose.ComposerImpl;
import standin.compose.LayoutPolicy;
import standin.compose.Layouts;

public final class G_2 {
    private G_2() {
    }

    public static void a(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, int maxItemsInEachRow,
            int maxLines, Object overflow, Function3 content, ComposerImpl composer, int changed, int defaults) {
        // Row and line limits and overflow are ignored here; FlowRow enforces them.
        Object vertical = (defaults & 4) != 0 ? Arrangements.TOP : verticalArrangement;
        Layouts.layout(composer, modifier, new LayoutPolicy("FlowRow", horizontalArrangement, vertical, false),
                () -> content.invoke(N_2.INSTANCE, composer, 6));
    }
}
