// Stand-in for androidx.work.WorkManager under a made-up name the app's files use (see T2.u_2).
package scheduling;

import android.content.Context;

import androidx.work.Operation;
import androidx.work.WorkManager;

public class WorkManagerHolder extends T2.u_2 {
    public WorkManagerHolder(WorkManager workManager) {
        super(workManager);
    }

    /**
     * Each call makes a new holder around WorkManager's singleton, unlike WorkManager.getInstance,
     * which returns the same instance.
     */
    public static WorkManagerHolder getInstance(Context context) {
        return new WorkManagerHolder(WorkManager.getInstance(context));
    }

    public Operation enqueueUniquePeriodicWork(String uniqueWorkName, workrequests.PeriodicRequest request) {
        return e(uniqueWorkName, request);
    }

    public Operation cancelUniqueWork(String uniqueWorkName) {
        return d(uniqueWorkName);
    }
}
