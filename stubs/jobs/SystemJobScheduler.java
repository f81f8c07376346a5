// Stand-in for work-runtime's SystemJobScheduler.getPendingJobs / cancelJobById under a made-up name: the pending jobs of WorkManager's SystemJobService.
package jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;

public final class SystemJobScheduler {
    private SystemJobScheduler() {
    }

    public static List<JobInfo> getPendingJobs(Context context, JobScheduler jobScheduler) {
        List<JobInfo> all;
        // A failing getAllPendingJobs gives null, as in work-runtime, but without its log line.
        try {
            all = jobScheduler.getAllPendingJobs();
        } catch (Throwable t) {
            return null;
        }
        if (all == null) {
            return null;
        }
        ComponentName service = new ComponentName(context, SystemJobService.class);
        List<JobInfo> jobs = new ArrayList<>();
        for (JobInfo info : all) {
            if (service.equals(info.getService())) {
                jobs.add(info);
            }
        }
        return jobs;
    }

    public static void cancelJobById(JobScheduler jobScheduler, int id) {
        // Any error from cancel is swallowed without the error log work-runtime writes.
        try {
            jobScheduler.cancel(id);
        } catch (Throwable t) {
        }
    }
}
