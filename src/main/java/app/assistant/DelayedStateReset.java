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
 * Watchdog of the on-device language-support check: startRecognition cancels it, so it only acts
 * when the check has not answered within 3 seconds; then the session sId is closed and the user is
 * told to type instead.
 */
public final class DelayedStateReset extends Y4.i implements Function2 {
    /**
     * The session id at launch, compared with the activity's current one after the pause.
     */
    public final int sId;
    public final AssistantActivity this$0;
    public int label;

    public DelayedStateReset(int sId, AssistantActivity assistantActivity, Continuation continuation) {
        super(2, continuation);
        this.sId = sId;
        this.this$0 = assistantActivity;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new DelayedStateReset(this.sId, this.this$0, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedStateReset) a((Continuation) continuation, (CoroutineScope) scope)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        // 0 starts the delay. 1 means the delay has run out.
        if (this.label == 0) {
            this.label = 1;
            // If startRecognition cancels during these 3000 ms, the coroutine ends before anything
            // below runs.
            if (DelayKt.delay(3000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        AssistantActivity activity = this.this$0;
        // A newer session has taken over; nothing to reset.
        if (this.sId == activity.sessionId) {
            activity.cancelListening();
            activity.setStatus("Couldn't start the microphone. Type instead.");
        }
        return Unit.INSTANCE;
    }
}
