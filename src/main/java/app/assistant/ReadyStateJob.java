/*
 * Coroutine body that calls ReadyStateJobKt.ReadyStateJob with the owning view model, passing this
 * instance as the continuation. invoke builds a fresh instance through a, which ignores the scope,
 * and starts it with Unit. If the call suspends, p hands the suspension marker up to its caller.
 */
package app.assistant;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launch block started once by the view model: runs ReadyStateJob.kt, which marks whether a
 * ChatGPT account is linked.
 */
public final class ReadyStateJob extends Y4.i implements Function2 {
    public final AssistantViewModel owner;
    public int label;

    public ReadyStateJob(AssistantViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new ReadyStateJob(this.owner, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((ReadyStateJob) a((Continuation) continuation, (CoroutineScope) scope)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        // Only label 0 starts the call. After a resume, label is 1, so the call is skipped. Either
        // way Unit is returned and the call's own value is dropped.
        if (this.label == 0) {
            this.label = 1;
            Object r = ReadyStateJobKt.ReadyStateJob(this.owner, this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        }
        return Unit.INSTANCE;
    }
}
