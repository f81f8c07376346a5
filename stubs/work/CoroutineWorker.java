// Stand-in for androidx.work.CoroutineWorker under the name the app's Java workers use: c is
// doWork, and its result (the app's S2.t_2 / S2.u_2 or a real Result) is handed back to
// WorkManager as a real ListenableWorker.Result.
package work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class CoroutineWorker extends S2.w_2 {
    public CoroutineWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    public abstract Object c(W4.c_2 continuation);

    @Override
    public final Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        Object result = c(new W4.c_2() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object value) {
                continuation.resumeWith(toResult(value));
            }
        });
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : toResult(result);
    }

    private static Object toResult(Object value) {
        if (value instanceof S2.t_2) {
            return ListenableWorker.Result.failure();
        }
        if (value instanceof S2.u_2) {
            return ListenableWorker.Result.success();
        }
        return value;
    }
}
