/*
 * Serves as the body of a DisposableEffect: each call builds a new HomeResumeObserver from the
 * captured scope, view model, settings, context, task repository, task planner and states, hands
 * it to the lifecycle owner through g().a(...), and returns a DisposeEffect built from the same
 * owner and observer. The lifecycle owner is the only constructor value not given to the observer.
 */
package app.habits;

import android.content.Context;
import androidx.lifecycle.w_2;
import app.chat.stream.DisposeEffect;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import app.taskplanner.TaskPlanner;
import app.taskplanner.TaskRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import M.H_2;
import s.d_2;

public final class DisposableEffectHandler implements Function1 {
    public final w_2 $lifecycleOwner;
    public final r5.x_2 $scope;
    public final AppDrawerViewModel $viewModel;
    public final AppSettings $settings;
    public final Context $context;
    public final d_2 $homeItemsState;
    public final M.b0_2 $loadingState;
    public final M.b0_2 $errorState;
    public final M.b0_2 $selectedIndexState;
    public final TaskRepository $taskRepository;
    public final M.b0_2 $appInfoState;
    public final TaskPlanner $taskPlanner;
    public final M.b0_2 $activeState;
    public final M.b0_2 $modeState;
    public final M.b0_2 $pageModesState;
    public final M.b0_2 $appsState;
    public final M.b0_2 $dismissMenuState;

    public DisposableEffectHandler(w_2 lifecycleOwner, r5.x_2 scope, AppDrawerViewModel viewModel, AppSettings settings, Context context, d_2 homeItemsState, M.b0_2 loadingState,
            M.b0_2 errorState, M.b0_2 selectedIndexState, TaskRepository taskRepository, M.b0_2 appInfoState, TaskPlanner taskPlanner, M.b0_2 activeState, M.b0_2 modeState, M.b0_2 pageModesState,
            M.b0_2 appsState, M.b0_2 dismissMenuState) {
        this.$lifecycleOwner = lifecycleOwner;
        this.$scope = scope;
        this.$viewModel = viewModel;
        this.$settings = settings;
        this.$context = context;
        this.$homeItemsState = homeItemsState;
        this.$loadingState = loadingState;
        this.$errorState = errorState;
        this.$selectedIndexState = selectedIndexState;
        this.$taskRepository = taskRepository;
        this.$appInfoState = appInfoState;
        this.$taskPlanner = taskPlanner;
        this.$activeState = activeState;
        this.$modeState = modeState;
        this.$pageModesState = pageModesState;
        this.$appsState = appsState;
        this.$dismissMenuState = dismissMenuState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws NullPointerException if the effect scope is null; the scope is checked but not
        // passed on.
        Intrinsics.checkNotNullParameter((H_2) obj, "$this$DisposableEffect");
        // The observer's arguments follow the constructor order with the lifecycle owner left out,
        // so a new field has to go in the same place in both.
        HomeResumeObserver observer = new HomeResumeObserver(this.$scope, this.$viewModel, this.$settings, this.$context, this.$homeItemsState, this.$loadingState, this.$errorState, this.$selectedIndexState, this.$taskRepository, this.$appInfoState, this.$taskPlanner, this.$activeState, this.$modeState, this.$pageModesState, this.$appsState, this.$dismissMenuState);
        this.$lifecycleOwner.g().a(observer);
        // The DisposeEffect gets the same observer instance that was given to a(), not a new one,
        // along with the constant 1.
        return new DisposeEffect(this.$lifecycleOwner, 1, observer);
    }
}
