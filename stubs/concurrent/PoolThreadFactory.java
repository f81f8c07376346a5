// Stand-in for a library ThreadFactory (pool threads, daemon or not) under a made-up name the app's
// files use.
package concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class PoolThreadFactory implements ThreadFactory {
    private final boolean isDaemon;

    public PoolThreadFactory(boolean isDaemon) {
        this.isDaemon = isDaemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = Executors.defaultThreadFactory().newThread(r);
        thread.setDaemon(isDaemon);
        return thread;
    }
}
