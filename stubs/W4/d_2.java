// Stand-in for kotlin.coroutines.ContinuationInterceptor.Key under the scrambled name the app's
// files use; i is the key itself.
package W4;

import kotlin.coroutines.ContinuationInterceptor;

public final class d_2 {
    public static final g_2 i = g_2.of(ContinuationInterceptor.Key);

    private d_2() {
    }
}
