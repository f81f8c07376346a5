/*
 * Suspend lambda that keeps visibleState in step with the captured state's isResponding. create
 * copies the state, Context and visibleState into a new instance for each continuation, and invoke
 * runs that copy's body at once and returns Unit.
 */
package app.markdown;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.actions.DeviceHelper;
import app.chat.ChatGptUiState;
import app.chat.ui.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

// Shows visibleState while responding; afterwards hides it and vibrates unless an approval is pending
public final class ToggleStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatGptUiState state;
    public final Context context;
    /**
     * Must hold a Boolean, since the idle branch unboxes it.
     */
    public final MutableState visibleState;

    public ToggleStateEffect(ChatGptUiState state, Context context, MutableState visibleState, Continuation<? super Unit> continuation) {
        super(2, (Continuation) continuation);
        this.state = state;
        this.context = context;
        this.visibleState = visibleState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        MutableState visibleState = this.visibleState;
        return new ToggleStateEffect(state, context, visibleState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ToggleStateEffect effect = (ToggleStateEffect) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailure(obj);
        ChatGptUiState uiState = state;
        boolean isResponding = uiState.isResponding;
        MutableState visibleState = this.visibleState;
        // While responding, visibleState is set to TRUE on every run, even if it already holds
        // TRUE.
        if (isResponding) {
            visibleState.setValue(Boolean.TRUE);
        } else if (((Boolean) visibleState.getValue()).booleanValue()) {
            // Reached only on a change from TRUE to FALSE, so the vibration fires once when a
            // response ends, not on every idle run. For example, runs with isResponding true,
            // false, false set TRUE, then FALSE with one vibration, then do nothing.
            visibleState.setValue(Boolean.FALSE);
            if (uiState.pendingApproval == null) {
                Context context = this.context;
                // A null context throws here instead of reaching DeviceHelper.vibrate.
                Intrinsics.checkNotNullParameter(context, "<this>");
                DeviceHelper.vibrate(context, true);
            }
        }
        return Unit.INSTANCE;
    }
}
