// Stand-in for kotlinx.coroutines.Job under the scrambled name the app's files use: b() is
// cancel(cause), and its parent is seen under the same name.
package app.concurrency;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public interface Z_2 extends Job {
    default void b(CancellationException cause) {
        cancel(cause);
    }

    @Override
    Z_2 getParent();
}
