// Stand-in for androidx.room.IMultiInstanceInvalidationService under a made-up name the app's files
// use: hands on to the real service.
package app.invalidation;

import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;
import androidx.room.IMultiInstanceInvalidationService;

public final class InvalidationCallback2 {
    public final IMultiInstanceInvalidationService service;

    public InvalidationCallback2(IMultiInstanceInvalidationService service) {
        this.service = service;
    }

    public void unregisterCallback(IMultiInstanceInvalidationCallback callback, int clientId) throws RemoteException {
        service.unregisterCallback(callback, clientId);
    }
}
