/*
 * Builds the habits list screen for a HabitsListFragment. Any non-zero variant wraps a variant 0
 * copy in AppTheme.apply. Variant 0 looks up or creates three callbacks bound to the fragment: a
 * FragmentAction with code 5? no, code 6, and two HabitsListNavigator instances with variants 0
 * and 1. It then hands all three to HabitScreensKt.HabitsScreen in that order.
 */
package app.drawer;

import app.actions.FragmentAction;
import app.habits.HabitScreensKt;
import app.theme.AppTheme;

import com.quatedor.ftw.ui.HabitsListFragment;

public final class HabitsListContent implements g5.e_2 {
    public final int variant;
    public final HabitsListFragment fragment;

    public HabitsListContent(HabitsListFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object first, Object second) {
        switch (variant) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) first;
                    // When the low two bits of the int equal 2 and composer.C() is true, only Q()
                    // runs and no callbacks are looked up.
                    if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        composer.V(5004770);
                        HabitsListFragment fragment = this.fragment;
                        boolean changed = composer.i(fragment);
                        Object cached = composer.L();
                        M.V_2 empty = M.l_2.a;
                        // Each of the three V/i/L/f0/q sequences keys on the same fragment. A
                        // stored callback is reused unless composer.i reports a change or the
                        // stored value is the M.l_2.a marker held in empty.
                        if (changed || cached == empty) {
                            cached = new FragmentAction(6, fragment);
                            composer.f0(cached);
                        }
                        g5.a_2 action = (g5.a_2) cached;
                        composer.q(false);
                        composer.V(5004770);
                        boolean changed2 = composer.i(fragment);
                        Object cached2 = composer.L();
                        if (changed2 || cached2 == empty) {
                            // Navigator variant 0 and variant 1 differ only in the destination id
                            // they navigate to. Their order here fixes which one HabitsScreen
                            // receives as its second argument and which as its third.
                            cached2 = new HabitsListNavigator(fragment, 0);
                            composer.f0(cached2);
                        }
                        g5.c_2 firstNavigator = (g5.c_2) cached2;
                        composer.q(false);
                        composer.V(5004770);
                        boolean changed3 = composer.i(fragment);
                        Object cached3 = composer.L();
                        if (changed3 || cached3 == empty) {
                            cached3 = new HabitsListNavigator(fragment, 1);
                            composer.f0(cached3);
                        }
                        g5.c_2 secondNavigator = (g5.c_2) cached3;
                        composer.q(false);
                        // The final 0 is passed unchanged to HabitsScreen.
                        HabitScreensKt.HabitsScreen(action, firstNavigator, secondNavigator, composer, 0);
                    }
                    return S4.p_2.a;
                }
            default:
                {
                    M.p_2 composer = (M.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // The wrapped copy uses variant 0 with the same fragment, so it builds the
                        // three callbacks above.
                        AppTheme.apply(false, U.f.b(-1519494399, new HabitsListContent(this.fragment, 0), composer), composer, 48);
                    }
                    return S4.p_2.a;
                }
        }
    }
}
