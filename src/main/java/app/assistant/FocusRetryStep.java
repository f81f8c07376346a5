/*
 * Coroutine body that starts listening once, if an automatic start is still pending and the
 * activity window has focus. invoke builds a fresh copy through a and runs p, which returns Unit
 * either way.
 */
package app.assistant;

import com.quatedor.ftw.assistant.AssistantActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FocusRetryStep extends Y4.i implements Function2 {
    public final AssistantActivity this$0;

    public FocusRetryStep(AssistantActivity assistantActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = assistantActivity;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new FocusRetryStep(this.this$0, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((FocusRetryStep) a((Continuation) continuation, (CoroutineScope) scope)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        int i = AssistantActivity.STABILITY;
        AssistantActivity assistantActivity = this.this$0;
        if (assistantActivity.shouldAutoStart && assistantActivity.hasWindowFocus()) {
            // The flag is cleared before listening starts, so a later run of this step does not
            // start listening a second time. Without window focus nothing changes and the flag
            // stays set.
            assistantActivity.shouldAutoStart = false;
            assistantActivity.startListening(false);
        }
        return Unit.INSTANCE;
    }
}
