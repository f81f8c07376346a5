/*
 * This coroutine body reports false to onValueChange only when the captured value is true; a false
 * value makes no call. Each invoke creates a new instance bound to the passed continuation and
 * runs it to the end with Unit as the resume value.
 */
package app.habits;

import app.chat.ui.AppUtils;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagLambda extends suspending.SuspendLambda implements functions.Function2, g5.Function2 {
    public final boolean value;
    public final functions.Function1 onValueChange;

    public ResetFlagLambda(boolean value, functions.Function1 onValueChange, coroutines.Continuation $completion) {
        super(2, $completion);
        this.value = value;
        this.onValueChange = onValueChange;
    }

    @Override
    public coroutines.Continuation create(coroutines.Continuation $completion, Object value) {
        // The parameter named value shadows the field, so this.value is needed to copy the
        // captured flag.
        return new ResetFlagLambda(this.value, onValueChange, $completion);
    }

    @Override
    public Object invoke(Object scope, Object c) {
        return ((ResetFlagLambda) create((coroutines.Continuation) c, (CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        AppUtils.throwIfFailure($result);
        // The callback is called only when value is true, and it always receives false.
        if (value) {
            onValueChange.invoke(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
