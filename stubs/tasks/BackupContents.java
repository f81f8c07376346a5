// Stand-in for a library task owner (the executor its work runs on, and that work) under a made-up name.
package tasks;

import java.util.concurrent.Executor;

public class BackupContents {
    public final Executor executor;
    public final Runnable work;

    public BackupContents(Executor executor, Runnable work) {
        this.executor = executor;
        this.work = work;
    }

    public Executor executor() {
        return executor;
    }
}
