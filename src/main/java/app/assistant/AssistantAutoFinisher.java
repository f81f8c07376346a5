package app.assistant;

import com.quatedor.ftw.assistant.AssistantActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The assistant panel's auto-finisher effect: once a reply reports a completed action and the
 * did not fail and the panel is idle (not listening, no text input, not working), the activity closes after a short
 * pause. The effect is keyed on those values, so any change cancels the pending close.
 */
public final class AssistantAutoFinisher extends Y4.i implements Function2 {
    public final AssistantActivity this$0;
    public final M.b0_2 state;
    public int label;

    public AssistantAutoFinisher(AssistantActivity assistantActivity, M.b0_2 state, Continuation continuation) {
        super(2, continuation);
        this.this$0 = assistantActivity;
        this.state = state;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new AssistantAutoFinisher(this.this$0, this.state, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((AssistantAutoFinisher) a((Continuation) continuation, (CoroutineScope) scope)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        AssistantActivity activity = this.this$0;
        // Only the first run checks the state. After the pause it is not read again, because a
        // change of any key cancels this coroutine during the delay.
        if (this.label == 0) {
            AssistantState current = (AssistantState) this.state.getValue();
            // Any of these means the reply is not a finished success or the user is still busy, so
            // the panel stays open.
            if (current.reply == null || !current.reply.completedAction || current.reply.failed || current.working
                    || AssistantActivity.isListeningState(activity) || AssistantActivity.isShowingTextInput(activity)) {
                return Unit.INSTANCE;
            }
            this.label = 1;
            // A 1.5 second pause before closing.
            if (DelayKt.delay(1500L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        // Skips a second finish when the activity is already closing.
        if (!activity.isFinishing()) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
