/*
 * Wraps a feature request as an ApiCall whose outcome goes to a TaskCompleter. doExecute runs the
 * request's remote call against the service connection. Every failure ends on the completer except
 * a dead connection, which is rethrown to the caller. setResult ties the completer into the
 * results tracker by queuing a listener on its task.
 */
package apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import auth.AuthFeature;

import work.PersonaPresetParser;

import request.FeatureRequest;

import support.StatusHelper;

import tasks.CompleteListenerEntry;
import tasks.DirectExecutor;
import tasks.ExecutorHolder;
import tasks.ListenerQueue;
import tasks.TaskCompleter;
import tasks.TaskState;

import tracker.ResultListener;
import tracker.TaskResults;

/**
 * Implements {@link ApiCall} with a {@link TaskCompleter}, for a feature call.
 */
public final class FeatureApiCall extends FeatureAwareCall {
    
    public final TaskCompleter completer;
    public final FeatureRequest request;
    public final PersonaPresetParser featureFilter;
    
    public FeatureApiCall(
            int callType,
            FeatureRequest request,
            TaskCompleter completer,
            PersonaPresetParser featureFilter
    ) {
        super(callType);
        this.completer = completer;
        this.request = request;
        this.featureFilter = featureFilter;
        // Checked after the fields are set. Call type 2 with an auto-resolving request is
        // rejected, so no such object leaves the constructor.
        if (callType == 2 && request.autoResolve) {
            throw new IllegalArgumentException(
                    "Best-effort write calls cannot pass methods that should auto-resolve missing features."
            );
        }
    }
    
    @Override
    public void onFailure(Status status) {
        completer.setException(StatusHelper.toResult(status));
    }
    
    @Override
    public void onException(RuntimeException e) {
        completer.setException(e);
    }
    
    @Override
    public void doExecute(DriveService service) throws DeadObjectException {
        try {
            // The request's delegate carries the remote call to run against the connection.
            ((RemoteCall) ((FeatureRequest) request.delegate).features).invoke(service.connection, completer);
        } catch (DeadObjectException e) {
            // A dead connection is passed up without touching the completer, so the caller can
            // deal with the lost service.
            throw e;
        } catch (RemoteException e) {
            // Other remote errors become a status with code 19 carrying the exception's class name
            // and message, and are reported through onFailure.
            onFailure(ApiCall.toStatus(e));
        } catch (RuntimeException e) {
            completer.setException(e);
        }
    }
    
    @Override
    public void setResult(TaskResults results, boolean result) {
        results.listenerMap.put(completer, result);
    
        // The entry runs its listener on the direct executor. It is queued before the completion
        // check, so it is present either way. The flush below handles a task that has already
        // finished.
        TaskState task = completer.task;
        ResultListener listener = new ResultListener(results, completer);
        DirectExecutor executor = ExecutorHolder.DIRECT;
        CompleteListenerEntry entry = new CompleteListenerEntry(executor, listener);
        ((ListenerQueue) task.listenerQueue).add(entry);
        // Notifies the new listener at once if the task is already complete.
        synchronized (task.lock) {
            if (!task.complete) {
                return;
            }
        }
        ((ListenerQueue) task.listenerQueue).flush(task);
    }
    
    @Override
    public boolean isAutoResolve(DriveService service) {
        return request.autoResolve;
    }
    
    @Override
    public AuthFeature[] getFeatures(DriveService service) {
        return (AuthFeature[]) request.features;
    }
}
