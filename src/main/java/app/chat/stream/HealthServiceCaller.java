/*
 * Implements three callback interfaces in one class and switches on the class id. a(completer)
 * runs a block on an executor and shares a cancellation flag with a listener on the completer's
 * future. b(service, callback) marshals one request to the health data service over a raw binder
 * transaction, and onCancel ends an animator and logs it. L$0 holds the executor, client or
 * animator and L$1 the action, permission set, request proto or operation, so each instance is
 * only meaningful for the methods its id covers.
 */
package app.chat.stream;

import android.animation.Animator;
import android.app.ActivityManager;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import androidx.health.platform.client.permission.Permission;

import app.habits.ActionDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class HealthServiceCaller implements n1.c_2, W0.j, d2.e_2 {
    public final int $r8$classId;
    public final Object L$0;
    public final Object L$1;

    public HealthServiceCaller(Object target, int classId, Object argument) {
        this.$r8$classId = classId;
        this.L$0 = target;
        this.L$1 = argument;
    }

    /**
     * Fixes id 3, which reaches the default branch of a; the block is stored as h5.j and cast back
     * to g5.a_2 there.
     */
    public HealthServiceCaller(ExecutorService executorService, g5.a_2 block) {
        this.$r8$classId = 3;
        this.L$0 = executorService;
        this.L$1 = ((h5.j)block);
    }

    @Override
    public Object a(W0.i completer) {
        switch(this.$r8$classId) {
            case 2: {
                // The flag starts false and goes both to the listener added to the completer's
                // future and to the task, so the two share the same flag.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                S2.q_2 cancelListener = new S2.q_2(cancelled, 0);
                S2.m_2 executor = S2.m_2.INSTANCE;
                W0.h_2 future = completer.c;
                // When the completer has no future, no cancel listener is attached and the task
                // still runs.
                if(future != null) {
                    future.a(cancelListener, executor);
                }
                D1.n_2 task = new D1.n_2(cancelled, completer, ((ActionDispatcher)this.L$1), 3);
                ((Executor)this.L$0).execute(task);
                // Id 2 returns this label string as the result of a, while the default branch
                // returns S4.p_2.a.
                return "setForegroundAsync";
            }
            default: {
                AtomicBoolean cancelled = new AtomicBoolean(false);
                S2.q_2 cancelListener = new S2.q_2(cancelled, 1);
                S2.m_2 executor = S2.m_2.INSTANCE;
                W0.h_2 future = completer.c;
                if(future != null) {
                    future.a(cancelListener, executor);
                }
                D1.n_2 task = new D1.n_2(cancelled, completer, ((g5.a_2)(h5.j)this.L$1));
                ((ExecutorService)this.L$0).execute(task);
                return S4.p_2.a;
            }
        }
    }

    @Override
    public void b(IInterface iInterface, d4.t_2 callback) throws RemoteException {
        switch(this.$r8$classId) {
            case 4: {
                Z1.b_2 client = (Z1.b_2)this.L$0;
                h5.i.e(client, "this$0");
                Set permissions = (Set)this.L$1;
                k2.c_2 service = (k2.c_2)iInterface;
                String packageName = client.g;
                h5.i.d(packageName, "callingPackageName");
                // The token is null when the preference file has no token entry, and it is sent as
                // it is.
                String token = client.f.getSharedPreferences("PermissionTokenManager.healthdata", 0).getString("token", null);
                ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(processInfo);
                // Foreground, foreground service or visible importance
                boolean foreground = processInfo.importance == 100 || processInfo.importance == 125 || processInfo.importance == 200;
                i2.b_2 request = new i2.b_2(0x70, packageName, token, foreground);
                Iterable iterable = (Iterable)permissions;
                // Each permission is converted to its proto and wrapped in Permission, in the
                // set's iteration order, before the count and items are written.
                ArrayList collection = new ArrayList(T4.q_2.Q(iterable, 10));
                for(Object permission: iterable) {
                    collection.add(new Permission(((androidx.health.platform.client.proto.l0_2)permission).toProto()));
                }
                List list = T4.o_2.y0(collection);
                Z1.a_2 listener = new Z1.a_2(callback, 1);
                k2.a_2 proxy = (k2.a_2)service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Write order is fixed: interface token, request header, then the item count
                    // and each item, then the listener; a Parcel is read back by position, so
                    // reordering breaks the call.
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    T1.h_2.Q(data, request);
                    int size = list.size();
                    data.writeInt(size);
                    for(int index = 0; index < size; ++index) {
                        T1.h_2.Q(data, ((Parcelable)list.get(index)));
                    }
                    data.writeStrongInterface(listener);
                    // Transaction code 23 here, against 15 in the other branch, picks the remote
                    // method, and flags 0 make a synchronous call that waits for the reply;
                    // readException throws if the service wrote an exception into the reply.
                    proxy.c.transact(23, data, reply, 0);
                    reply.readException();
                    return;
                }
                finally {
                    // Both parcels are recycled in finally, also when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
            default: {
                Z1.b_2 client = (Z1.b_2)this.L$0;
                h5.i.e(client, "this$0");
                androidx.health.platform.client.proto.r0_2 requestProto = (androidx.health.platform.client.proto.r0_2)this.L$1;
                k2.c_2 service = (k2.c_2)iInterface;
                String packageName = client.g;
                h5.i.d(packageName, "callingPackageName");
                String token = client.f.getSharedPreferences("PermissionTokenManager.healthdata", 0).getString("token", null);
                ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(processInfo);
                // Foreground, foreground service or visible importance
                boolean foreground = processInfo.importance == 100 || processInfo.importance == 125 || processInfo.importance == 200;
                i2.b_2 request = new i2.b_2(0x70, packageName, token, foreground);
                // The request proto is wrapped in i2.a_2 and written right after the header, with
                // no count, before the listener.
                i2.a_2 payload = new i2.a_2(requestProto);
                Z1.a_2 listener = new Z1.a_2(callback, 0);
                k2.a_2 proxy = (k2.a_2)service;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.health.platform.client.service.IHealthDataService");
                    T1.h_2.Q(data, request);
                    T1.h_2.Q(data, payload);
                    data.writeStrongInterface(listener);
                    proxy.c.transact(15, data, reply, 0);
                    reply.readException();
                    return;
                }
                finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    @Override
    public void onCancel() {
        // The operation is used only in the log message; the animator is ended first, and the
        // message is logged only when H1.P_2.I(2) is true.
        H1.c0_2 operation = (H1.c0_2)this.L$1;
        h5.i.e(operation, "$operation");
        ((Animator)this.L$0).end();
        if(H1.P_2.I(2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }
}
