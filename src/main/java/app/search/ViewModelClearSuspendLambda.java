/*
 * Suspend block whose body passes its resume value to AppUtils.throwIfFailure and then calls b()
 * on the captured d0.o_2. invoke copies the block with the given Continuation via a(), then runs
 * invokeSuspend on the copy with Unit. invoke returns Unit whatever that call returns.
 */
package app.search;

import Y4.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.chat.ui.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ViewModelClearSuspendLambda extends SuspendLambda implements Function2 {
    public final /* synthetic */ d0.o_2 $viewModel;

    public ViewModelClearSuspendLambda(d0.o_2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new ViewModelClearSuspendLambda(this.$viewModel, continuation);
    }

    @Override // g5.Function2
    public final Object invoke(Object obj, Object obj2) {
        ViewModelClearSuspendLambda viewModelClearSuspendLambda = (ViewModelClearSuspendLambda) a((Continuation) obj2, (r5.x_2) obj);
        Unit unit = Unit.INSTANCE;
        viewModelClearSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailure(obj);
        this.$viewModel.b();
        return Unit.INSTANCE;
    }
}
