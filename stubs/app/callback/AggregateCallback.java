// Stand-in for the Health Connect client's platform aggregate result receiver (an OutcomeReceiver that resumes the waiting coroutine) under a made-up name.
package app.callback;

import android.health.connect.AggregateRecordsResponse;
import android.health.connect.HealthConnectException;
import android.os.OutcomeReceiver;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class AggregateCallback implements OutcomeReceiver<AggregateRecordsResponse<Object>, HealthConnectException> {
    private final Continuation<Object> continuation;

    @SuppressWarnings("unchecked")
    public AggregateCallback(Continuation<?> continuation) {
        this.continuation = (Continuation<Object>) continuation;
    }

    @Override
    public void onResult(AggregateRecordsResponse<Object> response) {
        continuation.resumeWith(response);
    }

    @Override
    public void onError(HealthConnectException error) {
        continuation.resumeWith(ResultKt.createFailure(error));
    }
}
