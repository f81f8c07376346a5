// Stand-in for androidx.work.impl.WorkManagerImpl under the scrambled name the app's files use:
// f = getInstance, e = enqueueUniquePeriodicWork keeping an already scheduled request.
package T2;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

public class u_2 extends S2.I_2 {
    public u_2(WorkManager workManager) {
        super(workManager);
    }

    public static u_2 f(Context context) {
        return new u_2(WorkManager.getInstance(context));
    }

    public Operation e(String uniqueWorkName, S2.F_2 request) {
        return workManager.enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.KEEP, (PeriodicWorkRequest) request.request);
    }
}
