/*
 * A coroutine body kept as a small state machine: j makes a fresh copy through a, bound to the
 * given continuation, and runs its p with Unit. p either ends at once or waits on the delay. When
 * resumed, it writes false into the state shared with the toggle.
 */
package app.search;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.DelayKt;

/**
 * The effect of ItemComposables.rememberToggleState, relaunched each time the toggle flips: a
 * toggle that was switched on goes back off after 1.5 seconds (a short-lived "done" flag).
 */
public final class FlowCollectorLambda extends Y4.i implements g5.e_2 {
    public final M.b0_2 state;
    /**
     * 0 until the body first runs; 1 once the delay has been started, so a resumed p skips the
     * check and only resets.
     */
    public int label;

    public FlowCollectorLambda(M.b0_2 state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new FlowCollectorLambda(this.state, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((FlowCollectorLambda) a((Continuation) continuation, scope)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        // If the wait ends in failure, such as cancellation on a relaunch, this rethrows it and
        // the flag is left as it is.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            // An off toggle needs no reset, so the body ends without waiting.
            if (!Boolean.TRUE.equals(this.state.getValue())) {
                return Unit.INSTANCE;
            }
            // Set before the delay so that the resumed call falls through to the reset.
            this.label = 1;
            if (DelayKt.delay(1500L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
