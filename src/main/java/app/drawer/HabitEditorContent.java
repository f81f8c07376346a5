/*
 * Builds the habit editor screen for one habit id. The variant chooses the role: any non-zero
 * variant wraps a variant 0 copy of itself in AppTheme.apply through U.f.b, and variant 0 passes
 * habitId and a cached FragmentAction to HabitEditorScreens.HabitEditor. Both branches take the
 * composer as the first argument and an int as the second.
 */
package app.drawer;

import app.actions.FragmentAction;
import app.habits.HabitEditorScreens;
import app.theme.AppTheme;
import com.quatedor.ftw.ui.HabitEditorFragment;

public final class HabitEditorContent implements g5.e_2 {
    public final int variant;
    public final String habitId;
    public final HabitEditorFragment fragment;

    public HabitEditorContent(String habitId, HabitEditorFragment fragment, int variant) {
        this.variant = variant;
        this.habitId = habitId;
        this.fragment = fragment;
    }

    @Override
    public final Object j(Object first, Object second) {
        switch (variant) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) first;
                    // When the low two bits of the int equal 2 and composer.C() returns true, only
                    // composer.Q() runs, and no editor is built on this call.
                    if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        composer.V(5004770);
                        HabitEditorFragment fragment = this.fragment;
                        boolean changed = composer.i(fragment);
                        Object cached = composer.L();
                        // A new FragmentAction with code 5 is made only when composer.i reports a
                        // change for the fragment or the stored value from composer.L() is the
                        // M.l_2.a marker. Otherwise the stored action is reused, and each new one
                        // is saved with f0.
                        if (changed || cached == M.l_2.a) {
                            cached = new FragmentAction(5, fragment);
                            composer.f0(cached);
                        }
                        g5.a_2 action = (g5.a_2) cached;
                        composer.q(false);
                        HabitEditorScreens.HabitEditor(habitId, action, composer, 0);
                    }
                    return S4.p_2.a;
                }
            default:
                {
                    M.p_2 composer = (M.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // The inner instance keeps the same habitId and fragment, so the themed
                        // content shows the same habit the wrapper was built for.
                        AppTheme.apply(false, U.f.b(956998229, new HabitEditorContent(habitId, this.fragment, 0), composer), composer, 48);
                    }
                    return S4.p_2.a;
                }
        }
    }
}
