/*
 * Holds up to three captured objects and a case number, and when called with two arguments passes
 * them on to one of twelve functions chosen by that number. Each constructor stores its arguments
 * into first, second and third in its own order. j later casts those fields back to the types the
 * chosen call expects, so the constructor used and the case number must agree or a
 * ClassCastException follows. The first argument to j is cast to M.p_2 and forwarded, and every
 * branch returns S4.p_2.a.
 */
package app.habits;

import app.backup3.Period;
import app.chat.ui.ChatScreensKt;
import app.chat.ui.ChatUiKt;
import app.habits2.HabitOnHome;
import app.launcher.search.SearchScreenKt;
import app.main.AppDrawerViewModel;
import app.model.AppSettings;
import app.settings.SpentsComposables;

import java.util.List;

public final class DispatchLambda2 implements g5.e_2 {
    /**
     * Selects the branch in j: values 0 to 10 each have their own case, and any other value,
     * including negatives, falls to the default branch.
     */
    public final int $id;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores obj in first, function0 in second and obj2 in third, with the case number taken from
     * i6; this layout suits cases such as 0 and 1, which read a g5.a_2 from second.
     */
    public DispatchLambda2(Object obj, g5.a_2 function0, Object obj2, int i, int i6) {
        this.$id = i6;
        this.first = obj;
        this.second = function0;
        this.third = obj2;
    }

    /**
     * Gives the same field layout as the constructor above, even though the g5.a_2 arrives as the
     * third parameter here.
     */
    public DispatchLambda2(Object obj, Object obj2, g5.a_2 function0, int i, int i6) {
        this.$id = i6;
        this.first = obj;
        this.third = obj2;
        this.second = function0;
    }

    /**
     * Swaps the first two arguments, so obj lands in second and obj2 in first, the layout used by
     * cases whose leading value (a List, String, Period, ranges.IntSpan or AppSettings) is read
     * from second.
     */
    public DispatchLambda2(Object obj, Object obj2, Object obj3, int i, int i6) {
        this.$id = i6;
        this.second = obj;
        this.first = obj2;
        this.third = obj3;
    }

    /**
     * Fixes the case number at 2, so j always reaches PermissionSetupScreen.SetupContent, with the
     * AppSettings in third and the two functions in first and second, exactly where case 2 casts
     * them.
     */
    public DispatchLambda2(AppSettings appSettings, functions.OneArgFunction function1, functions.NoArgFunction function0, int i) {
        this.$id = 2;
        this.third = appSettings;
        this.first = function1;
        this.second = function0;
    }

    /**
     * Unboxes the second argument as an Integer before any branch runs, so a null or non-Integer
     * second argument throws even though no branch reads it.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        int i = this.$id;
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Passes the fields in a different order from their names: second goes first, then
                // first, then third.
                HabitScreensKt.HabitsScreen((g5.a_2) this.second, (g5.c_2) this.first, (g5.c_2) this.third, composer, M.d_2.Y(1));
                return S4.p_2.a;
            case 1:
                HabitSummaries.HabitOnHomeCard((HabitOnHome) this.first, (g5.a_2) this.second, (g5.a_2) this.third, composer, M.d_2.Y(1));
                return S4.p_2.a;
            case 2:
                PermissionSetupScreen.SetupContent((AppSettings) this.third, (functions.OneArgFunction) this.first, (functions.NoArgFunction) this.second, composer, M.d_2.Y(1));
                return S4.p_2.a;
            case 3:
                ChatScreensKt.StarterList((List) this.second, (g5.c_2) this.first, (Y.o_2) this.third, composer, M.d_2.Y(1));
                return S4.p_2.a;
            case 4:
                ChatUiKt.TextAction((String) this.second, (g5.c_2) this.first, (Y.o_2) this.third, composer, M.d_2.Y(1));
                return S4.p_2.a;
            case 5:
                // This branch and cases 6, 7 and 9 pass their own fixed numbers to M.d_2.Y instead
                // of 1; each branch keeps its number.
                SpentsComposables.SpentsSection((AppSettings) this.first, (g5.a_2) this.second, (Y.l_2) this.third, composer, M.d_2.Y(49));
                return S4.p_2.a;
            case 6:
                SearchScreenKt.ResultList((List) this.first, (AppSettings) this.third, (g5.a_2) this.second, composer, M.d_2.Y(7));
                return S4.p_2.a;
            case 7:
                app.chat.ui.CloseUtils.SectionHeader((String) this.second, (ui.EmptyModifier) this.first, (composables.ComposableContent) this.third, composer, M.d_2.Y(391));
                return S4.p_2.a;
            case 8:
                SpentsComposables.PeriodSelector((Period) this.second, (functions.Callback1) this.first, (base.UiModifier) this.third, composer, M.d_2.Y(1));
                return S4.p_2.a;
            case 9:
                app.chat.ui.CloseUtils.OptionList((ranges.IntSpan) this.second, (functions.Callback) this.first, (ui.EmptyModifier) this.third, composer, M.d_2.Y(433));
                return S4.p_2.a;
            case 10:
                app.chat.ui.TaskFilesKt.EvviBexSection((AppSettings) this.second, (AppDrawerViewModel) this.first, (kotlin.jvm.functions.Function0) this.third, composer, M.d_2.Y(1));
                return S4.p_2.a;
            default:
                // Catches every case number not listed above, so an unexpected id reaches
                // LifecycleContent and fails only if the fields do not cast to its
                // androidx.lifecycle types.
                ChatUiKt.LifecycleContent((androidx.lifecycle.o_2) this.first, (androidx.lifecycle.w_2) this.third, (g5.a_2) this.second, composer, M.d_2.Y(7));
                return S4.p_2.a;
        }
    }
}
