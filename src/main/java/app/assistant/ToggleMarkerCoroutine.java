/*
 * Coroutine body that calls ToggleMarkerCoroutineKt.ToggleMarkerCoroutine on the activity, with
 * this instance as its continuation. invoke ignores the scope it is given beyond the cast, builds
 * a fresh instance through a and starts it with Unit. p passes a suspension up unchanged.
 */
package app.assistant;

import com.quatedor.ftw.assistant.AssistantActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Launch block for the activity's marker toggle once the permissions are in place: runs
 * ToggleMarkerCoroutine.kt on the activity in its lifecycle scope.
 */
public final class ToggleMarkerCoroutine extends Y4.i implements Function2 {
    public final AssistantActivity this$0;
    public int label;

    public ToggleMarkerCoroutine(AssistantActivity assistantActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = assistantActivity;
    }

    @Override
    public final Continuation a(Continuation continuation, Object value) {
        return new ToggleMarkerCoroutine(this.this$0, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleMarkerCoroutine) a((Continuation) continuation, (CoroutineScope) scope)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        ResultKt.throwOnFailure(result);
        // Setting label to 1 before the call means a resume skips it and returns Unit, so the
        // toggle runs at most once per instance.
        if (this.label == 0) {
            this.label = 1;
            Object r = ToggleMarkerCoroutineKt.ToggleMarkerCoroutine(this.this$0, this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        }
        return Unit.INSTANCE;
    }
}
