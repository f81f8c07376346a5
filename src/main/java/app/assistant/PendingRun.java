/*
 * Turns a one-argument suspend block into a coroutine body that runs in a single step. invoke
 * starts a fresh copy, made by create, with Unit. p calls the block once, passing this instance as
 * its continuation.
 */
package app.assistant;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * A pending choice's action as the suspend lambda (Y4.i) that PendingAction keeps: it runs the
 * wrapped Kotlin suspend block and gives its result.
 */
public final class PendingRun extends Y4.i implements Function1 {
    public final Function1 block;
    public int label;

    public PendingRun(Function1 block, Continuation continuation) {
        super(1, continuation);
        this.block = block;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new PendingRun(this.block, continuation);
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((PendingRun) create((Continuation) continuation)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        // label is set to 1 just before the block starts. A later call to p is therefore a resume,
        // and result, which carries the block's outcome, is returned without running the block
        // again.
        if (this.label != 0) {
            return result;
        }
        this.label = 1;
        Object value = this.block.invoke(this);
        return value == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : value;
    }
}
