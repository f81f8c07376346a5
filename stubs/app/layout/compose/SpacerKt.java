// Stand-in for Compose's SpacerKt: Spacer(modifier) under a name the app's files use.
package app.layout.compose;

import androidx.compose.ui.Modifier;
import standin.compose.ComposerImpl;
import standin.compose.Layouts;

public final class SpacerKt {
    private SpacerKt() {
    }

    public static void Spacer(ComposerImpl composer, Modifier modifier) {
        Layouts.spacer(composer, modifier);
    }
}
