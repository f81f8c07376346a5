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
 * Speech timeout of one listening session, kept in AssistantActivity.listenJob: if the user is
 * still being listened to after 15 seconds, the recognizer is told to stop, which delivers the
 * final results (onEndOfSpeech/onResults). cancelListening and finishSpeech cancel it.
 */
public final class SpeechTimeoutHandler extends Y4.i implements Function2 {
    public final AssistantActivity this$0;
    public int label;

    public SpeechTimeoutHandler(AssistantActivity assistantActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = assistantActivity;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new SpeechTimeoutHandler(this.this$0, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((SpeechTimeoutHandler) a((Continuation) continuation, (CoroutineScope) scope)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            // 15000 ms is the listening limit. A cancelled job never gets past this delay, so a
            // session that was cancelled or finished is not stopped again.
            if (DelayKt.delay(15000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        AssistantActivity activity = this.this$0;
        // Checked again after the wait, because the session may have ended or the recognizer been
        // released in the meantime.
        if (activity.isListening && activity.speechRecognizer != null) {
            activity.speechRecognizer.stopListening();
        }
        return Unit.INSTANCE;
    }
}
