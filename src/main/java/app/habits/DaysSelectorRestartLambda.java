/*
 * Restart lambda that calls HabitEditorScreens.DaysSelector again with the days set and click
 * callback captured when it was built, using the composer it is invoked with.
 */
package app.habits;

import functions.Callback1;

import java.util.Set;

/** Runs HabitEditorScreens.DaysSelector again with its arguments when its scope recomposes. */
public final class DaysSelectorRestartLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int variant;
    public final Set days;
    public final Callback1 onDayClick;

    public DaysSelectorRestartLambda(int changed, int variant, Set days, Callback1 onDayClick) {
        this.changed = changed;
        this.variant = variant;
        this.days = days;
        this.onDayClick = onDayClick;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest flag bit before updating, so the rerun is a forced
        // recomposition.
        HabitEditorScreens.DaysSelector(this.days, this.onDayClick, (runtime.SlotComposer) composer, runtime.RuntimeHelpers.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
