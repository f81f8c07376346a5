// Stand-in for androidx.core helpers under the scrambled name the app's files use: d(pairs) is
// bundleOf, k(window, fits) WindowCompat.setDecorFitsSystemWindows.
package T2;

import android.os.Bundle;
import android.view.Window;

import androidx.core.os.BundleKt;
import androidx.core.view.WindowCompat;

import kotlin.Pair;

public final class w_2 {
    private w_2() {
    }

    /** bundleOf */
    public static Bundle d(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** bundleOf, from the app's own pair type */
    public static Bundle d(S4.h_2... pairs) {
        Pair[] kotlinPairs = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = new Pair(pairs[i].i_2, pairs[i].j);
        }
        return d(kotlinPairs);
    }

    /** WindowCompat.setDecorFitsSystemWindows */
    public static void k(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
