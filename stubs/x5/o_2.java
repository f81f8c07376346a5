// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under the scrambled name the app's
// files use; a is the main dispatcher.
package x5;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private o_2() {
    }
}
