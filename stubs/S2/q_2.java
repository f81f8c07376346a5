// Stand-in for WorkManager's executeAsync cancel listener (a lambda) under the scrambled name the
// app's files use: when the future is cancelled it sets the flag the running task checks.
package S2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class q_2 implements Runnable {
    public final AtomicBoolean cancelled;
    public final int kind;

    public q_2(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
