// Part of the Jetpack Compose stand-in: foundation's ScrollKt (rememberScrollState,
// verticalScroll, horizontalScroll). A scroll modifier keeps its state on the node (a
// LayoutElement); nothing is measured, so the content is all there for the finder whatever the
// position.
package standin.compose;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.Modifier;

public final class Scrolls {
    private static final int REMEMBER_KEY = -1464256199;

    private Scrolls() {
    }

    /** rememberScrollState(initial): a state remembered by the composition (saved across recompositions). */
    public static app.sync.E0_2 rememberScrollState(ComposerImpl composer, int initial) {
        // Plain remember, where Compose uses rememberSaveable; the position isn't restored.
        return (app.sync.E0_2) composer.remember(REMEMBER_KEY, new Object[0], () -> new app.sync.E0_2(initial));
    }

    public static ModifierNames scroll(Modifier modifier, ScrollState state, boolean vertical, boolean enabled, boolean reverseScrolling) {
        return LayoutModifiers.add(modifier,
                new LayoutElement(vertical ? "verticalScroll" : "horizontalScroll", state, enabled, reverseScrolling));
    }
}
