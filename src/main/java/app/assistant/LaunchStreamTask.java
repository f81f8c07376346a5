package app.assistant;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Launch block of AssistantViewModel.launchTurn: runs one turn (job) through OverlayTimeoutJob.kt,
 * which publishes its reply, or a fallback reply on timeout or error.
 */
public final class LaunchStreamTask extends Y4.i implements Function2 {
    public final AssistantViewModel owner;
    public final Function1 job;
    public int label;

    public LaunchStreamTask(AssistantViewModel owner, Function1 job, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.job = job;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new LaunchStreamTask(this.owner, this.job, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((LaunchStreamTask) a((Continuation) continuation, (CoroutineScope) scope)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        // A failed turn rethrows here, so working is not cleared below.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            // Returns once the reply or fallback is published. A resumption arrives with label 1
            // and goes straight to clearing.
            Object r = OverlayTimeoutJobKt.runWithOverlayTimeout(this.owner, this.job, this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        }
        // The turn is over: working is cleared (the rest kept), so its reply shows and the next message is taken.
        MutableStateFlow state = this.owner.uiState;
        // Retries whenever another writer changed uiState between the read and the write, so their
        // update is not lost.
        while (true) {
            Object value = state.getValue();
            if (state.compareAndSet(value, AssistantState.copy$default((AssistantState) value, false, false, null, null, 27))) {
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
