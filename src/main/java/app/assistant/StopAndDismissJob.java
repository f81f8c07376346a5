/*
 * Coroutine body that passes the controller to StopAndDismissJobKt.StopAndDismissJob, with this
 * instance as its continuation. invoke builds a fresh instance through a and starts it with Unit.
 * If the call suspends, p returns the suspension marker; otherwise, and also on resume, it returns
 * Unit.
 */
package app.assistant;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Effect block of the assistant bubble: runs StopAndDismissJob.kt, which slides the sheet out. */
public final class StopAndDismissJob extends Y4.i implements Function2 {
    public final app.sync.E0_2 controller;
    public int label;

    public StopAndDismissJob(app.sync.E0_2 controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new StopAndDismissJob(this.controller, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((StopAndDismissJob) a((Continuation) continuation, (CoroutineScope) scope)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        // The call runs only while label is 0. A resume finds label at 1 and goes straight to
        // returning Unit.
        if (this.label == 0) {
            this.label = 1;
            Object r = StopAndDismissJobKt.StopAndDismissJob(this.controller, this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        }
        return Unit.INSTANCE;
    }
}
