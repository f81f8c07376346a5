// Stand-in for Google Play services' RemoteCall (accept(client, taskCompletionSource)) under a made-up
// name, as the api call runner invokes it.
package apicall;

import android.os.RemoteException;

public interface RemoteCall {
    void invoke(Object client, tasks.TaskCompleter completer) throws RemoteException;
}
