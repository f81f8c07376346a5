/*
 * Coroutine body that gives haptic feedback on the activity window when a reply is present. invoke
 * builds a fresh copy through a and runs p, which reads the current AssistantState from
 * $replyState at run time, not at construction.
 */
package app.assistant;

import android.os.Build;

import com.quatedor.ftw.assistant.AssistantActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class HapticFeedbackStep extends Y4.i implements Function2 {
    public final AssistantActivity this$0;
    public final M.b0_2 $replyState;

    public HapticFeedbackStep(AssistantActivity assistantActivity, M.b0_2 replyState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = assistantActivity;
        this.$replyState = replyState;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new HapticFeedbackStep(this.this$0, this.$replyState, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((HapticFeedbackStep) a((Continuation) continuation, (CoroutineScope) scope)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        AssistantState assistantState = (AssistantState) this.$replyState.getValue();
        int i = AssistantActivity.STABILITY;
        AssistantActivity assistantActivity = this.this$0;
        // Feedback fires only when a reply is non-null, the view model has an overlay and the
        // activity is not finishing. 16 is HapticFeedbackConstants.CONFIRM, added in API 30; older
        // versions use 6, CONTEXT_CLICK.
        if (assistantState.reply != null && assistantActivity.getViewModel().hasOverlay && !assistantActivity.isFinishing()) {
            assistantActivity.getWindow().getDecorView().performHapticFeedback(Build.VERSION.SDK_INT >= 30 ? 16 : 6);
        }
        return Unit.INSTANCE;
    }
}
