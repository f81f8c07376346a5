/*
 * Coroutine body whose only work is calling requireEnabled on the tool runner and returning Unit.
 * invoke makes a fresh copy through a and runs p. A failure passed in as the result is rethrown by
 * throwOnFailure before the check.
 */
package app.assistant;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshStep extends Y4.i implements Function2 {
    public final AssistantToolRunner this$0;

    public RefreshStep(AssistantToolRunner assistantToolRunner, Continuation continuation) {
        super(2, continuation);
        this.this$0 = assistantToolRunner;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new RefreshStep(this.this$0, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshStep) a((Continuation) continuation, (CoroutineScope) scope)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        this.this$0.requireEnabled();
        return Unit.INSTANCE;
    }
}
