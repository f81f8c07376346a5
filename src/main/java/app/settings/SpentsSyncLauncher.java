/*
 * When run, builds an S2.y_2 for SpentsSyncWorker and passes its result, the name
 * "SPENTS_SYNC_KICKOFF" and the value 2 to T2.u_2.f(context).b. Calling a creates a fresh instance
 * that carries the same context and the given continuation. Calling j creates one that way and
 * runs its p with S4.p_2.a.
 */
package app.settings;

import android.content.Context;

import com.quatedor.ftw.finance.spents.SpentsSyncWorker;

public final class SpentsSyncLauncher extends Y4.i implements g5.e_2 {
    public final Context context;

    public SpentsSyncLauncher(Context context, W4.c_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object obj) {
        return new SpentsSyncLauncher(this.context, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((SpentsSyncLauncher) a((W4.c_2) obj2, (r5.x_2) obj)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object obj) {
        // The incoming result is handed to T1.j.y before any work is enqueued.
        T1.j.y(obj);
        S2.y_2 builder = new S2.y_2(SpentsSyncWorker.class);
        Context context = this.context;
        h5.i.e(context, "context");
        T2.u_2.f(context).b("SPENTS_SYNC_KICKOFF", 2, (S2.z_2) builder.a());
        return S4.p_2.a;
    }
}
