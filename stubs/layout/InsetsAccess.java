// Stand-in for Compose's WindowInsetsHolder.Companion.current() (foundation-layout) under a name
// the app's files use; see x.h0_2.
package layout;

import standin.compose.ComposerImpl;

public final class InsetsAccess {
    private InsetsAccess() {
    }

    public static InsetsHolder current(ComposerImpl composer) {
        return (InsetsHolder) x.h0_2.current(composer);
    }
}
