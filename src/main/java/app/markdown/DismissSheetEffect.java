/*
 * Suspend lambda that calls b() on the captured o_2 once the resumed value has passed
 * AppUtils.throwIfFailure. create copies the o_2 reference into a new instance for each
 * continuation, and invoke runs that copy's body at once and returns Unit.
 */
package app.markdown;

import app.chat.ui.AppUtils;
import d0.o_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissSheetEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * sheetState is the only value carried from create into invokeSuspend.
     */
    public final o_2 sheetState;

    public DismissSheetEffect(o_2 sheetState, Continuation continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissSheetEffect(sheetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        DismissSheetEffect effect = (DismissSheetEffect) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This call runs first, so sheetState.b() is reached only if it returns normally.
        AppUtils.throwIfFailure(obj);
        this.sheetState.b();
        return Unit.INSTANCE;
    }
}
