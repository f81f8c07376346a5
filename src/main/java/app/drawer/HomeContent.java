/*
 * Builds the home screen for a HomeFragment. Any non-zero variant wraps a variant 0 copy in
 * AppTheme.apply. Variant 0 reads the view model and looks up or creates three callbacks: a
 * navigation HomeActionLambda, a FragmentAction bound to both the controller and the fragment, and
 * a ClearPendingRef naming lockOnDoubleTapIfEnabled. It then passes the view model and those three
 * to HabitSummaries.HomeScreen.
 */
package app.drawer;

import app.actions.FragmentAction;
import app.filter.ClearPendingRef;
import app.habits.HabitSummaries;
import app.main.AppDrawerViewModel;
import app.theme.AppTheme;
import com.quatedor.ftw.ui.HomeFragment;

import y0.d0_2;

public final class HomeContent implements g5.e_2 {
    public final int variant;
    public final HomeFragment fragment;
    public final d0_2 controller;

    public HomeContent(HomeFragment fragment, d0_2 controller, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.controller = controller;
    }

    @Override
    public final Object j(Object first, Object second) {
        switch (variant) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) first;
                    // The low two bits of the int equal to 2 together with composer.C() true mean
                    // only Q() runs. In that case the view model is not read either.
                    if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        HomeFragment fragment = this.fragment;
                        // The view model is fetched on every pass that does not take the early
                        // exit.
                        AppDrawerViewModel viewModel = (AppDrawerViewModel) fragment.mainViewModel.getValue();
                        composer.V(5004770);
                        boolean changed = composer.i(fragment);
                        Object cached = composer.L();
                        M.V_2 empty = M.l_2.a;
                        if (changed || cached == empty) {
                            // This is variant 0 of HomeActionLambda, the branch that calls
                            // onNavigate and then navigates with flag and rename.
                            cached = new HomeActionLambda(0, fragment);
                            composer.f0(cached);
                        }
                        g5.e_2 onNavigate = (g5.e_2) cached;
                        composer.q(false);
                        composer.V(-1633490746);
                        d0_2 controller = this.controller;
                        // The non-short-circuit | makes both composer.i calls run on every pass,
                        // even when the first already reports a change. A change to either the
                        // controller or the fragment rebuilds the action.
                        boolean changed2 = composer.i(controller) | composer.i(fragment);
                        Object cached2 = composer.L();
                        if (changed2 || cached2 == empty) {
                            cached2 = new FragmentAction(controller, fragment);
                            composer.f0(cached2);
                        }
                        g5.a_2 action = (g5.a_2) cached2;
                        composer.q(false);
                        composer.V(5004770);
                        HomeFragment fragment2 = this.fragment;
                        boolean changed3 = composer.i(fragment2);
                        Object cached3 = composer.L();
                        if (changed3 || cached3 == empty) {
                            // The reference names lockOnDoubleTapIfEnabled on fragment2 with
                            // descriptor "()V". It is stored once with f0 and then reused until
                            // composer.i reports a change for fragment2.
                            ClearPendingRef lockReference = new ClearPendingRef(0, fragment2, HomeFragment.class, "lockOnDoubleTapIfEnabled",
                                    "lockOnDoubleTapIfEnabled()V", 0, 7);
                            composer.f0(lockReference);
                            cached3 = lockReference;
                        }
                        h5.g_2 reference = (h5.g_2) cached3;
                        composer.q(false);
                        // The stored reference is cast to g5.a_2, so ClearPendingRef must also
                        // implement g5.a_2 for this cast to succeed.
                        HabitSummaries.HomeScreen(viewModel, onNavigate, action, (g5.a_2) reference, composer, 0);
                    }
                    return S4.p_2.a;
                }
            default:
                {
                    M.p_2 composer = (M.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        d0_2 controller = this.controller;
                        // The wrapped copy keeps the same fragment and controller and uses variant
                        // 0.
                        AppTheme.apply(false, U.f.b(-1214434883, new HomeContent(this.fragment, controller, 0), composer), composer, 48);
                    }
                    return S4.p_2.a;
                }
        }
    }
}
