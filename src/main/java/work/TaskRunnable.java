/*
 * Runs one of twelve jobs chosen by kind: 0 through 10, plus the default for any other value. Each
 * branch casts first and second to the types it needs, so the kind must match the objects passed
 * in, or a ClassCastException follows. Several branches only forward the two objects to another
 * call, and two of them wrap a Runnable so that a guard's a() still runs when the Runnable throws.
 */
package work;

import P4.l0_2;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.LongSparseArray;
import android.widget.TextView;

import com.quatedor.ftw.finance.MoneyLogOverlayService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The parameters map by position: method becomes first, page becomes kind and note becomes
     * second.
     */
    public TaskRunnable(Object method, int page, Object note) {
        this.kind = page;
        this.first = method;
        this.second = note;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                WorkProcessor processor = (WorkProcessor) first;
                b3.j execution = (b3.j) second;
                // Each listener is called while processor.lock is held, so code that also takes
                // that lock cannot change the list during the loop; needsReschedule is always
                // false here.
                synchronized (processor.lock) {
                    for (ExecutionListener listener : (ArrayList<ExecutionListener>) processor.listeners) {
                        listener.onExecuted(execution, false);
                    }
                }
                break;
            }
            case 1: {
                U2.d_2 dispatcher = (U2.d_2) first;
                dispatcher.b.q((DriveService) second, 3);
                break;
            }
            case 2: {
                List listeners = (List) first;
                Iterator listenerLoop = listeners.iterator();
                while (listenerLoop.hasNext()) {
                    Y2.a_2 listener = (Y2.a_2) listenerLoop.next();
                    // Every listener gets the same field e from the Z2.f object.
                    listener.a(((Z2.f) second).e);
                }
                break;
            }
            case 3:
                a0.b_2.a((a0.d_2) first, (LongSparseArray) second);
                break;
            case 4: {
                f1.i lifecycleHolder = (b.l_2) first;
                b.w_2 observerHolder = (b.w_2) second;
                int initValue = b.l_2.B;
                l0_2 eventHandler = new l0_2(observerHolder, 1, lifecycleHolder);
                // The l0_2 pairs the observer holder with the lifecycle holder and is registered
                // on lifecycleHolder.i_2.
                lifecycleHolder.i_2.a(eventHandler);
                break;
            }
            case 5: {
                // The UUID is passed on in its string form.
                String idString = ((UUID) second).toString();
                Intrinsics.checkNotNullExpressionValue(idString, "id.toString()");
                a.a_2.f((NavGraph) first, idString);
                break;
            }
            case 6: {
                i3.i registry = (i3.i) first;
                d4.t_2 task = (d4.t_2) second;
                // Removal is synchronized on the set itself, so it cannot overlap other code that
                // locks the same set.
                synchronized ((HashSet) registry.i_2) {
                    ((HashSet) registry.i_2).remove(task);
                }
                break;
            }
            case 7: {
                g2.d_2 binderNode = (g2.d_2) second;
                g2.b_2 holder = (g2.b_2) first;

                try {
                    String token = holder.c.getSharedPreferences("PermissionTokenManager.healthdata", 0)
                            .getString("token", null);
                    // A missing token is sent as an empty string, never null.
                    String safeToken = (token != null) ? token : "";

                    binderNode.getClass();

                    Parcel data = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback");
                        data.writeString(safeToken);
                        // No reply parcel is requested; the request parcel is recycled in finally
                        // even if transact throws.
                        binderNode.c.transact(1, data, null, 1);
                    } finally {
                        data.recycle();
                    }
                } catch (RemoteException exception) {
                    // A RemoteException is logged and not rethrown, so the job ends quietly.
                    Log.e("b", "HealthDataSdkService#getPermissionToken failed: " + exception.getMessage());
                }
                break;
            }
            case 8: {
                Runnable runnable = (Runnable) second;
                c3.h_2 guard = (c3.h_2) first;
                guard.getClass();
                try {
                    runnable.run();
                } finally {
                    // a() runs even when the runnable throws; unlike the default branch, first
                    // holds the guard and second the runnable here.
                    guard.a();
                }
                break;
            }
            case 9: {
                Typeface typeface = (Typeface) second;
                i1.b_2 fontHandler = (i1.b_2) first;
                fontHandler.i(typeface);
                break;
            }
            case 10: {
                int staticState = MoneyLogOverlayService.$stable;
                ((h5.p_2) first).i = false;
                ((TextView) second).setText("Discard");
                break;
            }
            default: {
                Runnable work = (Runnable) first;
                c3.h_2 taskGuard = (c3.h_2) second;
                try {
                    work.run();
                } finally {
                    // The guard is released in finally, as in kind 8, with the roles of first and
                    // second swapped.
                    taskGuard.a();
                }
                break;
            }
        }
    }
}
