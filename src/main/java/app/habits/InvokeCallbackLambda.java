/*
 * This coroutine body calls the captured callback once with the captured TaskItem. j forwards to
 * invoke. invoke builds a fresh instance through create, bound to the given continuation, and runs
 * invokeSuspend with Unit. The body has no suspension point, so it completes in that single run.
 */
package app.habits;

import app.chat.ui.AppUtils;
import kotlinx.coroutines.CoroutineScope;
import app.taskplanner.TaskItem;

public final class InvokeCallbackLambda extends suspending.SuspendLambda implements functions.Function2, g5.e_2 {
    public final functions.Function1 callback;
    public final TaskItem item;

    public InvokeCallbackLambda(functions.Function1 callback, TaskItem item, coroutines.Continuation $completion) {
        super(2, $completion);
        this.callback = callback;
        this.item = item;
    }

    @Override
    public coroutines.Continuation create(coroutines.Continuation $completion, Object value) {
        return new InvokeCallbackLambda(callback, item, $completion);
    }

    // TaskListKt runs it as a g5.e_2 effect.
    @Override
    public Object j(Object scope, Object c) {
        return invoke(scope, c);
    }

    @Override
    public Object invoke(Object scope, Object c) {
        // create takes the continuation first and the scope second, which is the reverse of
        // invoke's argument order.
        return ((InvokeCallbackLambda) create((coroutines.Continuation) c, (CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        // A failed resume result is rethrown here, before the callback is reached.
        AppUtils.throwIfFailure($result);
        callback.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
