package app.habits;

import android.content.Context;
import app.taskplanner.TaskItem;

/**
 * Content of one task row's AnimatedVisibility (scope, composer, changed): the row itself. A tap
 * toggles the task; a long press starts the row's exit (its visibility target becomes false), and
 * the task list deletes the task once the exit has finished.
 */
public final class AnimatedTaskContent implements g5.f {
    public final TaskItem task;
    public final int accentIndex;
    public final g5.c_2 onToggle;
    public final Context context;
    public final s.K_2 visibilityState;

    public AnimatedTaskContent(TaskItem task, int accentIndex, g5.c_2 onToggle, Context context, s.K_2 visibilityState) {
        this.task = task;
        this.accentIndex = accentIndex;
        this.onToggle = onToggle;
        this.context = context;
        this.visibilityState = visibilityState;
    }

    @Override
    public Object i(Object scope, Object composer, Object changed) {
        // onToggle gets the whole TaskItem, so the handler decides the new done state.
        g5.a_2 toggle = () -> onToggle.k(task);
        g5.a_2 delete = () -> {
            // Setting the target to false starts the exit animation. Removing the task here would
            // drop the row before it animates out.
            visibilityState.c.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        };
        TaskListKt.TaskItem(task, accentIndex, toggle, delete, (M.p_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
