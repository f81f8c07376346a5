// Stand-in for Compose's WindowInsetsHolder (foundation-layout) under a name the app's files use:
// holders = the holders by view, insets = the navigation bar insets; see x.h0_2.
package layout;

import android.view.View;
import java.util.WeakHashMap;
import standin.compose.WindowInsetsImpl;

public final class InsetsHolder extends x.h0_2 {
    public static final WeakHashMap<View, x.h0_2> holders = u;

    public final WindowInsetsImpl insets = navigationBars;

    public InsetsHolder(View view) {
        super(view);
    }
}
