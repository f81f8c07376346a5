// Part of the Jetpack Compose stand-in: the layout composables of foundation-layout that are not
// inlined into the compiled callers (Spacer, Box without content) and the ones the Kotlin files
// and the stand-ins call (Row, Column, Box, FlowRow, BoxWithConstraints with content). Each emits a
// node with its modifier and measure policy (ComposeSemantics.node) whose children its content
// composes; nothing is measured.
package standin.compose;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class Layouts {
    private Layouts() {
    }

    /** Spacer(modifier): an empty node that only takes space. */
    public static void spacer(ComposerImpl composer, Modifier modifier) {
        ComposeSemantics.node(composer, modifier, LayoutPolicy.SPACER, null);
    }

    /** Box(modifier) without content. */
    public static void box(ComposerImpl composer, Modifier modifier) {
        ComposeSemantics.node(composer, modifier, LayoutPolicy.EMPTY_BOX, null);
    }

    /** A layout node with policy whose children content composes (Row, Column, Box, FlowRow, ...). */
    public static void layout(ComposerImpl composer, Modifier modifier, LayoutPolicy policy, Function0 content) {
        ComposeSemantics.node(composer, modifier, policy, content);
    }
}
