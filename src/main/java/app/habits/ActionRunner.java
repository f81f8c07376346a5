/*
 * Runs one of two callback shapes each time invoke is called, picked by an integer variant. The
 * five-argument constructor stores a list, a flag, a one-argument function and a state with a
 * caller-chosen variant, and variants 0, 1 and 2 all pass those four values to
 * TaskListKt.startComposing. The four-argument constructor fixes the variant at 3 and reuses the
 * same fields, so in that case $safeAppsList holds the Context while $onFocus and $searchQuery
 * hold the two actions.
 */
package app.habits;

import android.content.Context;
import app.actions.DeviceHelper;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ActionRunner implements g5.Function0 {
    public final int $variant;
    public final Object $safeAppsList;
    public final boolean $enabled;
    public final Function $onFocus;
    public final Object $searchQuery;

    /**
     * Give this constructor only 0, 1 or 2, because any other value reaches the default branch,
     * which casts the stored List to Context.
     */
    public ActionRunner(List list, boolean z, Function1 function1, M.b0_2 state, int i) {
        this.$variant = i;
        this.$safeAppsList = list;
        this.$enabled = z;
        this.$onFocus = function1;
        this.$searchQuery = state;
    }

    public ActionRunner(boolean z, Context context, Function0 function0, Function0 function02) {
        this.$variant = 3;
        this.$enabled = z;
        this.$safeAppsList = context;
        this.$onFocus = function0;
        this.$searchQuery = function02;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                TaskListKt.startComposing((List) this.$safeAppsList, this.$enabled, (g5.c_2) this.$onFocus, (M.b0_2) this.$searchQuery);
                return Unit.INSTANCE;
            case 1:
                TaskListKt.startComposing((List) this.$safeAppsList, this.$enabled, (g5.c_2) this.$onFocus, (M.b0_2) this.$searchQuery);
                return Unit.INSTANCE;
            case 2:
                TaskListKt.startComposing((List) this.$safeAppsList, this.$enabled, (g5.c_2) this.$onFocus, (M.b0_2) this.$searchQuery);
                return Unit.INSTANCE;
            default:
                // Vibrates and runs the first action when enabled, otherwise runs the second one.
                if (this.$enabled) {
                    DeviceHelper.vibrateShort((Context) this.$safeAppsList);
                    ((Function0) this.$onFocus).invoke();
                } else {
                    ((Function0) this.$searchQuery).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
