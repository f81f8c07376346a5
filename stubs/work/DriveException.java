// Stand-in for androidx.work's ToContinuation (resumes a continuation once a ListenableFuture
// completes) under a made-up name the app's files use: the future's value, its failure's cause, or
// a cancellation of the continuation when the future was cancelled.
package work;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;
import kotlin.ResultKt;

public final class DriveException implements Runnable {
    private final ListenableFuture future;
    private final r5.g_2 continuation;

    public DriveException(ListenableFuture future, r5.g_2 continuation, int kind) {
        this.future = future;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        if (future.isCancelled()) {
            continuation.cancel(null);
            return;
        }
        Object value;
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    value = future.get();
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } catch (Throwable t) {
            Throwable cause = t instanceof ExecutionException && t.getCause() != null ? t.getCause() : t;
            continuation.resumeWith(ResultKt.createFailure(cause));
            return;
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        continuation.resumeWith(value);
    }
}
