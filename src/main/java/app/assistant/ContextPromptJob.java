/*
 * invoke builds a copy through create, bound to the caller's continuation, and runs p on it. On
 * label 0, p calls ContextPromptJobKt.ContextPromptJob with the query and variant and hands back
 * whatever that call returns, the reply or the suspension marker. When p is resumed with label 1,
 * it returns the value it was resumed with as the turn's reply.
 */
package app.assistant;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * One assistant turn as the suspend block handed to AssistantViewModel.launchTurn: runs
 * ContextPromptJob.kt (variant 0 selects a choice, any other variant sends the utterance) and gives
 * its reply.
 */
public class ContextPromptJob extends Y4.i implements Function1 {
    public final AssistantViewModel owner;
    public final String query;
    public final int variant;
    /**
     * 0 until the turn has started, then 1, so a resume returns the result instead of running the
     * turn a second time.
     */
    public int label;

    public ContextPromptJob(AssistantViewModel owner, String query, Continuation continuation, int variant) {
        super(1, continuation);
        this.owner = owner;
        this.query = query;
        this.variant = variant;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        // Each copy keeps owner, query and variant, so the turn keeps its input when it is bound
        // to a new continuation.
        return new ContextPromptJob(this.owner, this.query, continuation, this.variant);
    }

    public final Object invoke(Object continuation) {
        return ((ContextPromptJob) create((Continuation) continuation)).p(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            Object r = ContextPromptJobKt.ContextPromptJob(this.owner, this.query, this.variant, this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
            return r;
        }
        ResultKt.throwOnFailure(result);
        return result;
    }
}
