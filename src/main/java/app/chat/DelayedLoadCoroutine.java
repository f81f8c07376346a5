/*
 * Turns a call of the DelayedLoadCoroutine suspend function for one query into a launch block.
 * invoke copies the block onto the given continuation through a and runs p, which starts the
 * search once and forwards its suspension.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launch block of a history search (AssistantActionDispatcher, searchHistory): runs
 * DelayedLoadCoroutine.kt for the query in the view model's scope.
 */
public final class DelayedLoadCoroutine extends Y4.i implements Function2 {
    public final ChatSetupViewModel viewModel;
    public final String query;
    /**
     * Zero until the search has been started, then one, so resuming the block never starts the
     * search a second time.
     */
    public int label;

    public DelayedLoadCoroutine(ChatSetupViewModel viewModel, String query, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.query = query;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        // The copy keeps the view model and the query but gets a new label at zero, ready for its
        // own run.
        return new DelayedLoadCoroutine(this.viewModel, this.query, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedLoadCoroutine) a((Continuation) continuation, (CoroutineScope) scope)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        // Any failure delivered on resume surfaces here as a thrown exception.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object r = DelayedLoadCoroutineKt.DelayedLoadCoroutine(this.viewModel, this.query, this);
            // A suspended search returns the marker at once; when it finishes, p runs again, skips
            // the call and ends with Unit.
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        }
        return Unit.INSTANCE;
    }
}
