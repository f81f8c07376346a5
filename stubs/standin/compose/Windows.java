// Part of the Jetpack Compose stand-in: ui.window's Dialog and Popup. Compose shows their content in
// a window of its own; the stand-in has no windows to draw, so it composes the content in place, as
// a node (holding the dismiss callback) under the caller's node, where the finder sees its texts
// and clicks.
package standin.compose;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class Windows {
    private Windows() {
    }

    /** Dialog(onDismissRequest, properties, content). */
    public static void dialog(ComposerImpl composer, Function0 onDismissRequest, Object properties, Function0 content) {
        Layouts.layout(composer, LayoutModifiers.add(Modifier.Companion, new LayoutElement("dialog", onDismissRequest, properties)),
                new LayoutPolicy("Dialog", null, Alignments.CENTER, false), content);
    }
}
