/*
 * Wraps one call of the ClearSessionCoroutine suspend function as a launch block. invoke makes a
 * fresh copy bound to the caller's continuation through a, then starts it through p, which makes
 * the single call and passes any suspension back up.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launch block that ChatGptActivity keeps in the view model's promptJob: runs
 * ClearSessionCoroutine.kt for the given prompt in the view model's scope.
 */
public final class ClearSessionCoroutine extends Y4.i implements Function2 {
    public final ChatSetupViewModel this$0;
    public final String prompt;
    /**
     * State of the one-step machine: 0 before the call and 1 after it, so a resume skips straight
     * to the end.
     */
    public int label;

    public ClearSessionCoroutine(ChatSetupViewModel viewModel, String prompt, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
        this.prompt = prompt;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new ClearSessionCoroutine(this.this$0, this.prompt, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        // Each launch runs on a new instance from a, so label is never shared between runs.
        return ((ClearSessionCoroutine) a((Continuation) continuation, (CoroutineScope) scope)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        // A resume that carries a failure rethrows it here, before label is checked.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            Object r = ClearSessionCoroutineKt.ClearSessionCoroutine(this.this$0, this.prompt, this);
            // On suspension the marker goes back to the caller; the later resume calls p again,
            // finds label at 1 and returns Unit.
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        }
        return Unit.INSTANCE;
    }
}
