/*
 * This coroutine body clears the captured HoverState once. j forwards to invoke, which makes a new
 * instance through create with the given continuation and runs invokeSuspend with Unit.
 * throwIfFailure rethrows a failed resume result before clear is reached.
 */
package app.habits;

import app.chat.ui.AppUtils;
import kotlinx.coroutines.CoroutineScope;

public final class StoreClearLambda extends suspending.SuspendLambda implements functions.Function2, g5.e_2 {
    public final interaction.HoverState store;

    public StoreClearLambda(interaction.HoverState store, coroutines.Continuation $completion) {
        super(2, $completion);
        this.store = store;
    }

    @Override
    public coroutines.Continuation create(coroutines.Continuation $completion, Object value) {
        return new StoreClearLambda(store, $completion);
    }

    // TaskListKt runs it as a g5.e_2 effect.
    @Override
    public Object j(Object scope, Object c) {
        return invoke(scope, c);
    }

    @Override
    public Object invoke(Object scope, Object c) {
        // The scope is cast but not used afterwards; create keeps only the continuation and the
        // store.
        return ((StoreClearLambda) create((coroutines.Continuation) c, (CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        AppUtils.throwIfFailure($result);
        store.clear();
        return kotlin.Unit.INSTANCE;
    }
}
