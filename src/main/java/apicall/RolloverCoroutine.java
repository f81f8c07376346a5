/*
 * Holds one pending result and the tracker that lists it; as that result's status listener, it
 * removes its entry when the result completes.
 */
package apicall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import tracker.TaskResults;

/** Drops a pending result from the results tracker once it completes. */
public final class RolloverCoroutine implements BasePendingResult.StatusListener {
    public final TaskResults results;
    public final BasePendingResult pendingResult;

    public RolloverCoroutine(TaskResults results, BasePendingResult pendingResult) {
        this.results = results;
        this.pendingResult = pendingResult;
    }

    @Override
    public void onComplete(Status status) {
        // The status is never read, so every completion removes the entry, whatever its outcome.
        results.resultsMap.remove(pendingResult);
    }
}
