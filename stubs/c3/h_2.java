// Stand-in for WorkManager's SerialExecutorImpl (androidx.work.impl.utils) under the scrambled name the app's files use: a() is scheduleNext, run after each task (the next queued task goes to the delegate executor).
package c3;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class h_2 {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public final Object lock = new Object();
    public Runnable active;

    public h_2(Executor executor) {
        this.executor = executor;
    }

    /** scheduleNext */
    public void a() {
        synchronized (lock) {
            if ((active = tasks.poll()) != null) {
                executor.execute(active);
            }
        }
    }
}
