// Stand-in for the Health Connect client's RemoteFutureOperation under the scrambled name the app's
// files use: b(service, resultFuture) runs the call on the bound service.
package d2;

import android.os.IInterface;
import android.os.RemoteException;

public interface e_2 {
    void b(IInterface service, d4.t_2 resultFuture) throws RemoteException;
}
