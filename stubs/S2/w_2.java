// Stand-in for androidx.work.ListenableWorker under the scrambled name the app's files use; a is
// its application context. The app's workers are coroutine workers, so it extends the real
// CoroutineWorker.
package S2;

import android.content.Context;

import androidx.work.WorkerParameters;

public abstract class w_2 extends androidx.work.CoroutineWorker {
    public final Context a;

    public w_2(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.a = getApplicationContext();
    }
}
