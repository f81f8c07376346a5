// Stand-in for androidx.work.WorkManager under the scrambled name the app's files use: a =
// enqueue, b = enqueueUniqueWork (the policy comes as R8's unboxed enum value, ordinal + 1),
// d = cancelUniqueWork.
package S2;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;

public class I_2 {
    public final WorkManager workManager;

    public I_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    public Operation a(z_2 request) {
        return workManager.enqueue(request.request);
    }

    public Operation b(String uniqueWorkName, int existingWorkPolicy, z_2 request) {
        return workManager.enqueueUniqueWork(uniqueWorkName, ExistingWorkPolicy.values()[existingWorkPolicy - 1], (OneTimeWorkRequest) request.request);
    }

    public Operation d(String uniqueWorkName) {
        return workManager.cancelUniqueWork(uniqueWorkName);
    }
}
