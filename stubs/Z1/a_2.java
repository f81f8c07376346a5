// Stand-in for the Health Connect client's result callback binder (IOnPermissionsCallback /
// IOnReadCallback stubs) under the scrambled name the app's files use: it carries the future the
// service's answer completes.
package Z1;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class a_2 extends Binder implements IInterface {
    public final d4.t_2 future;
    public final int kind;

    public a_2(d4.t_2 future, int kind) {
        this.future = future;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
