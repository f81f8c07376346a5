/*
 * Suspend block that hands its resume value to AppUtils.throwIfFailure and then calls b() on the
 * captured d0.o_2. invoke builds a fresh copy bound to the passed Continuation, runs the copy's
 * body with Unit, and returns Unit itself.
 */
package app.search;

import Y4.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.chat.ui.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ViewModelCloseSuspendLambda extends SuspendLambda implements Function2 {
    public final /* synthetic */ d0.o_2 $viewModel;

    public ViewModelCloseSuspendLambda(d0.o_2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new ViewModelCloseSuspendLambda(this.$viewModel, continuation);
    }

    @Override // g5.Function2
    public final Object invoke(Object obj, Object obj2) {
        ViewModelCloseSuspendLambda viewModelCloseSuspendLambda = (ViewModelCloseSuspendLambda) a((Continuation) obj2, (r5.x_2) obj);
        Unit unit = Unit.INSTANCE;
        viewModelCloseSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailure(obj);
        this.$viewModel.b();
        return Unit.INSTANCE;
    }
}
