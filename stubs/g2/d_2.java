// Stand-in for Health Connect's IGetPermissionTokenCallback.Stub.Proxy under the scrambled name the app's files use: c is the remote binder.
package g2;

import android.os.IBinder;

public class d_2 {
    public final IBinder c;

    public d_2(IBinder remote) {
        this.c = remote;
    }
}
