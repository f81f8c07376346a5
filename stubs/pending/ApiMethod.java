// Stand-in for Google Play services' BaseImplementation.ApiMethodImpl (a pending result that runs a
// call on the connected client) under a made-up name.
package pending;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class ApiMethod extends BasePendingResult {
    public abstract void execute(Object client) throws RemoteException;
}
