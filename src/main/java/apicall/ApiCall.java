package apicall;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import tracker.TaskResults;

/**
 * A call to be performed on a {@link DriveService}.
 */
public abstract class ApiCall {
    
    /**
     * Identifies the type of call being made.
     */
    public final int callType;
    
    public ApiCall(int callType) {
        this.callType = callType;
    }
    
    /**
     * Performs the actual call.
     */
    public abstract void doExecute(DriveService service) throws DeadObjectException;
    
    /** Hook for if {@link #doExecute} throws a RuntimeException. */
    public abstract void onException(RuntimeException e);
    
    /** Hook for if {@link #doExecute} fails. */
    public abstract void onFailure(Status status);
    
    /** Records this call in the given results tracker. */
    public abstract void setResult(TaskResults results, boolean unavailable);
    
    /**
     * Builds a Status with code 19 whose message names the exception class and its localized
     * message, for example "RemoteException: null" when there is no message.
     */
    public static Status toStatus(final RemoteException e) {
        // Both null arguments leave the status without a pending intent or connection result.
        return new Status(19,
                          e.getClass().getSimpleName() + ": " + e.getLocalizedMessage(), null, null);
    }
}
