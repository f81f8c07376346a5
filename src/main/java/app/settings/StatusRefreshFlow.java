/*
 * Runs once per pointer scope: create copies the captured holders into a fresh instance and keeps
 * the scope, and invokeSuspend passes that scope to PointerSupport.combine with start, release and
 * move callbacks that all share the same selection and dragOffset holders.
 */
package app.settings;

import app.habits.ActionDispatcher;
import app.habits.MultiActionLambda;
import app.model.AppSettings;
import gestures.PointerSupport;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import pointer.PointerScope;

/**
 * The drag gesture of one status-card row (StatusCardsContent): ProgressAction marks the row as
 * selected when a drag starts; MultiActionLambda case 5 moves it past the rows it is dragged over,
 * and on release ActionDispatcher case 12 saves the new order, which the home glance bar reads.
 */
public final class StatusRefreshFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final M.f0_2 selection;
    public final M.e0_2 dragOffset;
    public final AppSettings settings;
    public final W.s_2 cards;
    public final M.e0_2 rowHeight;
    public int label;
    /**
     * The pointer scope; only create sets it, so invokeSuspend must run on an instance made by
     * create, as invoke does.
     */
    public Object scope;

    public StatusRefreshFlow(int index, M.f0_2 selection, M.e0_2 dragOffset, AppSettings settings, W.s_2 cards, M.e0_2 rowHeight, Continuation continuation) {
        super(2, continuation);
        this.index = index;
        this.selection = selection;
        this.dragOffset = dragOffset;
        this.settings = settings;
        this.cards = cards;
        this.rowHeight = rowHeight;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StatusRefreshFlow flow = new StatusRefreshFlow(index, selection, dragOffset, settings, cards, rowHeight, continuation);
        flow.scope = value;
        return flow;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StatusRefreshFlow) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // Label 0 marks the first run; when combine suspends and later resumes this continuation,
        // label is 1, so combine is not called again.
        if (label == 0) {
            label = 1;
            // Start events reach a new ProgressAction with the position wrapped as e0.c_2;
            // ActionDispatcher kind 12 is the no-argument callback; moves go to the lambda below.
            if (PointerSupport.combine((PointerScope) scope, start -> (Unit) new ProgressAction(index, (compose.runtime.IntHolder) selection,
                    (compose.runtime.FloatHolder) dragOffset).invoke(new e0.c_2(start)), (kotlin.jvm.functions.Function0) new ActionDispatcher(settings, cards, selection, dragOffset, 12), (change, delta) -> {
                // A fresh MultiActionLambda per move event, given the change as r0.r_2 and the
                // delta as e0.c_2.
                new MultiActionLambda(cards, dragOffset, rowHeight, selection).j(new r0.r_2(change), new e0.c_2(delta));
                return Unit.INSTANCE;
            }, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
