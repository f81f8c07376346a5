/*
 * Shows the history card for one habit id. Any non-zero variant wraps a variant 0 copy in
 * AppTheme.apply, and variant 0 calls HistoryScreens.HistoryCard with habitId.
 */
package app.drawer;

import app.habits.HistoryScreens;
import app.theme.AppTheme;

public final class HabitEditorWrapper implements g5.e_2 {
    public final int variant;
    public final String habitId;

    public HabitEditorWrapper(String habitId, int variant) {
        this.variant = variant;
        this.habitId = habitId;
    }

    @Override
    public final Object j(Object first, Object second) {
        switch (variant) {
            case 0:
                {
                    M.p_2 composer = (M.p_2) first;
                    // Same early exit as the other content classes: low bits equal to 2 plus
                    // composer.C() true means only Q() runs.
                    if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        HistoryScreens.HistoryCard(habitId, composer, 0);
                    }
                    return S4.p_2.a;
                }
            default:
                {
                    M.p_2 composer = (M.p_2) first;
                    if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // The wrapped copy carries the same habitId and variant 0, so it takes the
                        // HistoryCard branch.
                        AppTheme.apply(false, U.f.b(-2066284037, new HabitEditorWrapper(habitId, 0), composer), composer, 48);
                    }
                    return S4.p_2.a;
                }
        }
    }
}
