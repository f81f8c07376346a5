// Stand-in for work-runtime's namespaced JobScheduler lookup (API 34: the "androidx.work.systemjobscheduler" namespace) under a made-up name.
package jobs;

import android.app.job.JobScheduler;
import android.content.Context;

public final class NamespacedJobScheduler {
    private NamespacedJobScheduler() {
    }

    public static JobScheduler get(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // WorkManager uses forNamespace only from API 34; this stub calls it at every level.
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }
}
