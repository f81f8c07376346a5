/*
 * Restart lambda that calls HabitEditorScreens.HabitEditor again with the habit id and done
 * callback captured when it was built, using the composer it is invoked with.
 */
package app.habits;

import functions.Callback0;

/** Runs HabitEditorScreens.HabitEditor again with its arguments when its scope recomposes. */
public final class HabitEditorRestartLambda implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int variant;
    public final Callback0 onDone;
    public final String habitId;

    public HabitEditorRestartLambda(int changed, int variant, Callback0 onDone, String habitId) {
        this.changed = changed;
        this.variant = variant;
        this.onDone = onDone;
        this.habitId = habitId;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest flag bit before updating, so the rerun is a forced
        // recomposition.
        HabitEditorScreens.HabitEditor(this.habitId, this.onDone, (runtime.SlotComposer) composer, runtime.RuntimeHelpers.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
