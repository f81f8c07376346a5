package app.habits;

import kotlin.coroutines.Continuation;

/** Coroutine body launched on the home's IO scope: Sets habitsEnabled from whether task planning is available (createHabitCheckJob). */
public final class HabitCheckJob implements kotlin.jvm.functions.Function2 {
    public final app.taskplanner.TaskPlanner taskPlanner;
    public final androidx.compose.runtime.MutableState habitsEnabled;

    /**
     * The continuation is not stored here. Each invoke passes its own.
     */
    public HabitCheckJob(app.taskplanner.TaskPlanner taskPlanner, androidx.compose.runtime.MutableState habitsEnabled, Continuation continuation) {
        this.taskPlanner = taskPlanner;
        this.habitsEnabled = habitsEnabled;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Continuation c = (Continuation) continuation;
        // Whatever the job returns is passed straight on, including the suspended marker, so the
        // caller can wait for it.
        return HabitCheckJobKt.createHabitCheckJob(taskPlanner, habitsEnabled, c);
    }
}
