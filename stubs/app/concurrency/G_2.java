// Stand-in for kotlinx.coroutines.Dispatchers under the scrambled name the app's files use:
// a is Default, b is IO.
package app.concurrency;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class G_2 {
    public static final z5.e_2 a = z5.e_2.INSTANCE;
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private G_2() {
    }
}
