// Stand-in for Compose's SpacerKt: Spacer(modifier) under a name the app's files use.
package layout;

import androidx.compose.ui.Modifier;
import standin.compose.ComposerImpl;
import standin.compose.Layouts;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(ComposerImpl composer, Modifier modifier) {
        Layouts.spacer(composer, modifier);
    }

    public static void Spacer(ComposerImpl composer, Modifier modifier) {
        Layouts.spacer(composer, modifier);
    }
}
