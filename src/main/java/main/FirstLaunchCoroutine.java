/*
 * Suspend-lambda state machine that calls launcherPackageScanner with the view model once. Method
 * a creates a fresh copy bound to a continuation, j makes such a copy and starts it through p, and
 * p picks its step by label.
 */
package main;

import app.main.AppDrawerViewModel;
import app.main.LauncherPackageScannerKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Runs once, on the first launch, in the view model's scope: launcherPackageScanner finds the
 * launcher that was home before this one and saves it in the settings.
 */
public final class FirstLaunchCoroutine extends Y4.i implements g5.e_2 {
    public final AppDrawerViewModel viewModel;
    public int label;

    public FirstLaunchCoroutine(AppDrawerViewModel viewModel, W4.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final W4.c_2 a(W4.c_2 continuation, Object obj) {
        return new FirstLaunchCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((FirstLaunchCoroutine) a((W4.c_2) continuation, scope)).p(S4.p_2.a);
    }

    @Override
    public final Object p(Object result) {
        switch (this.label) {
            case 0:
                T1.j.y(result);
                // label is set to 1 before the call so that, if the scanner suspends, the resumed
                // p lands in case 1 instead of starting the scan again.
                this.label = 1;
                if (LauncherPackageScannerKt.launcherPackageScanner(this.viewModel, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                T1.j.y(result);
                break;
            // Any label other than 0 or 1 means p ran before the coroutine was started.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return S4.p_2.a;
    }
}
