/*
 * Completes a task with FALSE as a listener-removal step, run like an ApiCall with call type 4.
 * doExecute calls removeListener, which takes the null-keyed entry out of the service's listener
 * map. If the task is not yet complete, it then marks the task complete and flushes its listener
 * queue. Failures end on the completer, and setResult records nothing.
 */
package apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import auth.AuthFeature;

import status.StatusResult;

import tasks.ListenerQueue;
import tasks.TaskCompleter;
import tasks.TaskState;

import tracker.TaskResults;

/**
 * Pseudo-{@link ApiCall} that performs listener removal.
 */
public final class ListenerRemovalCall extends FeatureAwareCall {
    
    public final TaskCompleter completer;
    
    public ListenerRemovalCall(TaskCompleter completer) {
        super(4);
        this.completer = completer;
    }
    
    @Override
    public void onFailure(Status status) {
        completer.setException(new StatusResult(status));
    }
    
    @Override
    public void onException(RuntimeException e) {
        completer.setException(e);
    }
    
    @Override
    public void doExecute(DriveService service) throws DeadObjectException {
        try {
            removeListener(service);
        } catch (DeadObjectException e) {
            // Unlike FeatureApiCall, a dead connection is both reported to the completer as status
            // code 19 and rethrown.
            onFailure(ApiCall.toStatus(e));
            throw e;
        } catch (RemoteException e) {
            onFailure(ApiCall.toStatus(e));
        } catch (RuntimeException e) {
            completer.setException(e);
        }
    }
    
    @Override
    public void setResult(TaskResults results, boolean result) {
    }
    
    @Override
    public boolean isAutoResolve(DriveService service) {
        // Any entry under the null key has an unexpected type.
        if (service.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        return false;
    }
    
    @Override
    public AuthFeature[] getFeatures(DriveService service) {
        if (service.listeners.get(null) != null) {
            throw new ClassCastException();
        }
        // Returns null, not an empty array.
        return null;
    }
    
    public final void removeListener(DriveService service) throws RemoteException {
        // The removal happens before the check, so an entry under the null key is gone from the
        // map. The ClassCastException then reaches doExecute, which hands it to the completer.
        if (service.listeners.remove(null) != null) {
            throw new ClassCastException();
        }
        Boolean result = Boolean.FALSE;
        TaskState task = completer.task;
        // Completes the task only if it is not complete yet, then notifies its listeners.
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.result = result;
        }
        ((ListenerQueue) task.listenerQueue).flush(task);
    }
}
