// Stand-in for androidx.concurrent's await() listener (ToContinuation) under a made-up name the app's
// files use: when the future is done it resumes the waiter with its value, its failure's cause, or
// cancels the waiter when the future was cancelled (the kind argument is the merged lambda's case).
package support;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ResumeTask implements Runnable {
    private final Future future;
    private final CancellableContinuationImpl waiter;

    public ResumeTask(Future future, CancellableContinuationImpl waiter, int kind) {
        this.future = future;
        this.waiter = waiter;
    }

    @Override
    public void run() {
        if (future.isCancelled()) {
            waiter.cancel(null);
            return;
        }
        try {
            waiter.resumeWith(concurrency.FutureValues.getDone(future));
        } catch (ExecutionException e) {
            waiter.resumeWith(kotlin.ResultKt.createFailure(e.getCause() != null ? e.getCause() : e));
        }
    }
}
