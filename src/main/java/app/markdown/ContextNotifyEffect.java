/*
 * Suspend lambda carrying a title and a Context. create copies both into a new instance for each
 * continuation, and invoke runs that copy's invokeSuspend at once and returns Unit.
 */
package app.markdown;

import android.content.Context;
import app.actions.DeviceHelper;
import app.chat.ui.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Vibrates briefly when a title is present
public final class ContextNotifyEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String title;
    public final Context context;

    /**
     * The id argument is stored as title. Only its nullness is read, so any non-null value, blank
     * or not, leads to the vibration.
     */
    public ContextNotifyEffect(String id, Context context, Continuation continuation) {
        super(2, continuation);
        this.title = id;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContextNotifyEffect(title, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // invoke never runs this instance's own body: it builds a copy through create and ignores
        // what that copy's invokeSuspend returns.
        ContextNotifyEffect effect = (ContextNotifyEffect) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes through AppUtils.throwIfFailure before any vibration.
        AppUtils.throwIfFailure(obj);
        String nonBlankTitle = this.title;
        if (nonBlankTitle != null) {
            DeviceHelper.vibrateShort(context);
        }
        return Unit.INSTANCE;
    }
}
