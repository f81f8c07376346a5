/*
 * A suspend lambda with no work of its own: each invocation builds a fresh instance, runs it once
 * with Unit and returns Unit.
 */
package ui.onboarding;

import S4.Unit;

import app.chat.ui.AppUtils;

import Y4.SuspendLambda;

import scope.ReceiverScope;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class DismissFlowContinuation extends SuspendLambda implements Function2 {

    public DismissFlowContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        // The value is not kept; every copy gets arity 2 and the given continuation.
        return new DismissFlowContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        // The receiver must be a ReceiverScope, or the cast throws ClassCastException.
        ReceiverScope receiverScope = (ReceiverScope) receiver;
        DismissFlowContinuation next = (DismissFlowContinuation) a((Continuation) continuation, receiverScope);
        Unit unit = Unit.a;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The only step passes result to AppUtils.throwIfFailure before completing with Unit.a.
        AppUtils.throwIfFailure(result);
        return Unit.a;
    }
}
