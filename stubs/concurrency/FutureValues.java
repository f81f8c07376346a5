// Stand-in for androidx.concurrent's getUninterruptibly of a done future (Futures.getDone) under a
// made-up name the app's files use; reads the value of a future that is done, as Guava's Futures.getDone does.
package concurrency;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureValues {
    private FutureValues() {
    }

    /**
     * Waits on a pending future; Guava's getDone throws instead.
     */
    public static Object getDone(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
