// Stand-in for androidx.work.WorkManager.getInstance under the made-up name MainActivity uses.
package platform;

import android.content.Context;

import androidx.work.WorkManager;

public final class WorkManagerHolder {
    private WorkManagerHolder() {
    }

    public static WorkManager getInstance(Context context) {
        return WorkManager.getInstance(context);
    }
}
