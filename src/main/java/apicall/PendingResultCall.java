/*
 * Runs an ApiMethod against the service connection and reports any failure to it as a Status.
 * Remote errors use code 8, and runtime errors use code 10 with the exception's class name and
 * message. A dead connection is reported and then rethrown. setResult records the method in the
 * tracker's results map and attaches a RolloverCoroutine to it.
 */
package apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import pending.ApiMethod;
import tracker.TaskResults;

/**
 * Implements {@link ApiCall} for a pending-result call.
 */
public final class PendingResultCall extends ApiCall {
    
    public final ApiMethod pendingResult;
    
    public PendingResultCall(ApiMethod result) {
        super(1);
        pendingResult = result;
    }
    
    @Override
    public void onFailure(Status status) {
        // setFailure can throw IllegalStateException, which is only logged, so reporting a failure
        // does not raise another one.
        try {
            pendingResult.setFailure(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }
    
    @Override
    public void onException(RuntimeException e) {
        Status status = new Status(
                10, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage(), null, null
        );
        try {
            pendingResult.setFailure(status);
        } catch (IllegalStateException e1) {
            Log.w("ApiCallRunner", "Exception reporting failure", e1);
        }
    }
    
    @Override
    public void doExecute(DriveService service) throws DeadObjectException {
        try {
            try {
                pendingResult.execute(service.connection);
            } catch (DeadObjectException e) {
                pendingResult.setFailure(new Status(8, e.getLocalizedMessage(), null, null));
                throw e;
            } catch (RemoteException e) {
                pendingResult.setFailure(new Status(8, e.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e) {
            // Also catches a RuntimeException thrown by setFailure inside the inner handlers. The
            // rethrown DeadObjectException is checked, so it passes through.
            onException(e);
        }
    }
    
    @Override
    public void setResult(TaskResults results, boolean result) {
        results.resultsMap.put(pendingResult, result);
        BasePendingResult pendingResult = this.pendingResult;

        pendingResult.p(new RolloverCoroutine(results, pendingResult));
    }
}
