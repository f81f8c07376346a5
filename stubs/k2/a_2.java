// Stand-in for the Health Connect client's IHealthDataService proxy under the scrambled name the app's
// files use: c the remote binder calls are transacted on.
package k2;

import android.os.IBinder;

public class a_2 implements c_2 {
    public final IBinder c;

    public a_2(IBinder remote) {
        this.c = remote;
    }

    @Override
    public IBinder asBinder() {
        return c;
    }
}
