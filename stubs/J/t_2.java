// Stand-in for Material 3's ProgressIndicatorKt under the scrambled name the app's files use: a =
// LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize,
// drawStopIndicator), a node keeping its progress function (drawn by nothing).
package J;

import androidx.compose.ui.Modifier;
import standin.compose.ComposeSemantics;
import standin.compose.ComposerImpl;
import standin.compose.DrawElement;

public final class t_2 {
    private t_2() {
    }

    public static void a(kotlin.jvm.functions.Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Object drawStopIndicator, ComposerImpl composer, int changed) {
        // All styling arguments are ignored here.
        ComposeSemantics.leaf(composer, DrawElement.add(modifier, "LinearProgressIndicator", progress));
    }
}
