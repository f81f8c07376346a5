// Stand-in for Google Play services' zzj (an OnCompleteListener run on an executor) under a made-up name.
package tasks;

import java.util.concurrent.Executor;

public class CompleteListenerEntry {
    public final Executor executor;
    public final OnCompleteListener listener;

    public CompleteListenerEntry(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(TaskState task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
