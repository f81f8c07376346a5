// Stand-in for Guava's SettableFuture (as the Health Connect client uses it) under the scrambled name
// the app's files use; it hands on to a real ResolvableFuture (m = set).
package d4;

import androidx.concurrent.futures.ResolvableFuture;

public class t_2 {
    public final ResolvableFuture<Object> future = ResolvableFuture.create();

    public boolean m(Object value) {
        return future.set(value);
    }
}
