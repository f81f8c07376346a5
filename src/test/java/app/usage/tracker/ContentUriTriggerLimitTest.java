/*
 * Builds a two-step work chain in which only the first request has a content URI trigger, then
 * expects the app's limit check to throw when the configured limit for such workers is zero.
 * Robolectric supplies the application context. The chain is wrapped in T2.r_2, which gathers each
 * continuation's requests and recursively wraps its parents, so the check can reach work queued
 * before the last step.
 */
package app.usage.tracker;

import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.net.Uri;

import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import com.quatedor.ftw.StartMain;
import com.quatedor.ftw.backup.BackupWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The limit on enqueued workers with content URI triggers, counted over a whole chain of work. */
@RunWith(RobolectricTestRunner.class)
public class ContentUriTriggerLimitTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aTriggeredWorkEarlierInTheChainCountsTowardsTheLimit() {
        // Called first so that a work manager exists before its instance is fetched on the next
        // line.
        StartMain.startWorkManager();
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        // The false flag limits the trigger to the URI itself and leaves out its descendants.
        Constraints triggered = new Constraints.Builder().addContentUriTrigger(Uri.parse("content://media/x"), false).build();
        // then() returns a new continuation whose parent holds the triggered request, so the
        // trigger is reachable only through the parents.
        WorkContinuationImpl chain = (WorkContinuationImpl) workManager
                .beginWith(new OneTimeWorkRequest.Builder(BackupWorker.class).setConstraints(triggered).build())
                .then(new OneTimeWorkRequest.Builder(BackupWorker.class).build());
        // With a limit of zero, the single triggered request in the parent continuation is enough
        // to go over it.
        S2.a_2 noTriggeredWorkers = new S2.a_2(new Configuration.Builder().setContentUriTriggerWorkersLimit(0).build());
        assertThrows(IllegalArgumentException.class, () -> AppHelpers.checkContentUriTriggerWorkersLimit(
                workManager.getWorkDatabase(), noTriggeredWorkers, new T2.r_2(chain)));
    }
}
