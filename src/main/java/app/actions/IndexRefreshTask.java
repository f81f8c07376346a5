/*
 * Runs refreshIndex as a resumable step machine. j makes a fresh copy bound to the given
 * continuation and calls p on it. p uses label to tell the first call, which starts refreshIndex,
 * from the resume after that call suspended.
 */
package app.actions;

import android.content.BroadcastReceiver;
import android.content.Context;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The work BootReceiver launches after a boot: refreshIndex, which sets the subscription reminder
 * again, reloads the habits and sets their reminders again, then finishes the broadcast.
 */
public final class IndexRefreshTask extends Y4.i implements g5.e_2 {
    public final Context context;
    public final BroadcastReceiver.PendingResult result;
    /**
     * 0 before the first step and 1 once refreshIndex has started; any other value reaches the
     * IllegalStateException branch.
     */
    public int label;

    public IndexRefreshTask(Context context, BroadcastReceiver.PendingResult result, W4.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.result = result;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object obj) {
        return new IndexRefreshTask(this.context, this.result, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((IndexRefreshTask) a((W4.c_2) continuation, scope)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object result) {
        switch (this.label) {
            case 0:
                T1.j.y(result);
                this.label = 1;
                // label becomes 1 before the call, so a later resume goes to case 1 and does not
                // start a second refresh.
                if (IndexRefreshTaskKt.refreshIndex(this.context, this.result, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                T1.j.y(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return S4.p_2.a;
    }
}
