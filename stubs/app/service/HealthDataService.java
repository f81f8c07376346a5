// Stand-in for the Health Connect client's service-backed data client (ServiceBackedHealthDataClient) under a made-up name: runs a remote operation on the bound IHealthDataService and hands back its future.
package app.service;

import android.content.Context;
import android.os.IInterface;
import android.os.RemoteException;
import com.google.common.util.concurrent.ListenableFuture;

public class HealthDataService extends Z1.b_2 {
    /** The bound Health Connect service (a device service: bound by whoever connects). */
    public IInterface binder;

    public HealthDataService(Context context) {
        super(context);
    }

    /**
     * Ignores minApiVersion, unlike the real client, which checks the service's version first.
     */
    public ListenableFuture<Object> submit(int minApiVersion, d2.e_2 operation) {
        d4.t_2 result = new d4.t_2();
        try {
            operation.b(binder, result);
        } catch (RemoteException e) {
            result.future.setException(e);
        }
        return result.future;
    }
}
