// Stand-in for Compose's ViewTranslationHelperMethods under the scrambled name the app's files use: a(manager, responses) is onVirtualViewTranslationResponses.
package a0;

import android.util.LongSparseArray;

public final class b_2 {
    private b_2() {
    }

    /** Applies the translated texts to the manager's semantics nodes; the Compose stand-in has none. */
    public static void a(d_2 manager, LongSparseArray responses) {
    }
}
