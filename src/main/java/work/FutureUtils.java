/*
 * Reads results from futures. A future that is already done is read at once with
 * getUninterruptibly, which blocks through interrupts and then restores the thread's interrupt
 * flag. A future that is not yet done gets a listener, and a handler built from the cancellable
 * and the future is registered. Every throwable leaves through sneakyThrow, so checked exceptions
 * reach callers without being declared.
 */
package work;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

public abstract class FutureUtils {
    public static final String TAG;

    static {
        // Computed once at class load, so every use shares one prefixed tag.
        String result = S2.x_2.g("WorkerWrapper");
        Intrinsics.checkNotNullExpressionValue(result, "tagWithPrefix(\"WorkerWrapper\")");
        TAG = result;
    }

    public static final Object awaitFuture(ListenableFuture listenableFuture, S2.w_2 cancellable, Y4.i suspendLambda) {
        try {
            try {
                if (listenableFuture.isDone()) {
                    // A finished future is read directly; waiting on it cannot block.
                    return getUninterruptibly(listenableFuture);
                }
            } catch (Throwable failure) {
                // getUninterruptibly passes the future's checked exceptions through unchanged
                if (!(failure instanceof ExecutionException)) {
                    throw failure;
                }
                // The ExecutionException wrapper is dropped so callers see the future's own
                // failure; checkNotNull fails when the wrapper has no cause.
                Throwable cause = failure.getCause();
                Intrinsics.checkNotNull(cause);
                throw cause;
            }
            r5.g_2 cancellableContinuation = new r5.g_2(1, T1.h_2.F(suspendLambda));
            cancellableContinuation.v();
            listenableFuture.addListener(new DriveException(listenableFuture, cancellableContinuation, 0), S2.m_2.INSTANCE);
            cancellableContinuation.x(new D.m_2(cancellable, 25, listenableFuture));
            return cancellableContinuation.u();
        } catch (Throwable undeclared) {
            // Catches the unwrapped cause too, so a checked cause still escapes without a throws
            // clause.
            throw sneakyThrow(undeclared);
        }
    }

    public static final Object getUninterruptibly(Future future) {
        try {
            // Keeps waiting through interrupts and restores the interrupt flag afterwards.
            boolean interrupted = false;
            while (true) {
                Object value;
                try {
                    value = future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                    continue;
                } catch (Throwable t) {
                    // The flag is restored on the failure path as well, so an earlier interrupt is
                    // not lost when get() throws ExecutionException.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw t;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return value;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and the original
        // throwable object is thrown unchanged.
        throw (T) thrown;
    }
}
