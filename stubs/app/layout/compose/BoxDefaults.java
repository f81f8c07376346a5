// Stand-in under a name the app's files use for the arrangement they hand to BoxLayoutKt.box (a
// column measure policy): Arrangement.Top.
package app.layout.compose;

import standin.compose.ArrangementImpl;
import standin.compose.Arrangements;

public final class BoxDefaults {
    public static final ArrangementImpl DEFAULT = Arrangements.TOP;

    private BoxDefaults() {
    }
}
