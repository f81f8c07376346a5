// Stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture under the scrambled name the
// app's files use: a(listener, executor) addListener. It hands on to a real ResolvableFuture.
package W0;

import androidx.concurrent.futures.ResolvableFuture;
import java.util.concurrent.Executor;

public class h_2 {
    public final ResolvableFuture<Object> future = ResolvableFuture.create();

    public void a(Runnable listener, Executor executor) {
        future.addListener(listener, executor);
    }
}
