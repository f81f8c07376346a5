package app.habits;

import android.content.Context;
import app.taskplanner.TaskItem;

/**
 * The remembered handlers of a task row (VisibilityContent): kind 1, a tap, hands the task to the
 * row's action; kind 2, a long press, starts the row's exit (its visibility target becomes false),
 * as AnimatedTaskContent's delete does.
 */
public final class ShowErrorTask implements g5.a_2 {
    private final int kind;
    private final kotlin.jvm.functions.Function1 onTaskAction;
    private final TaskItem task;
    private final s.K_2 visibilityState;

    /**
     * For kind 1: visibilityState stays null, so this object must never take the exit branch.
     */
    public ShowErrorTask(kotlin.jvm.functions.Function1 onTaskAction, int kind, TaskItem task) {
        this.kind = kind;
        this.onTaskAction = onTaskAction;
        this.task = task;
        this.visibilityState = null;
    }

    /**
     * context is not kept and onTaskAction stays null, so kind must not be 1 here.
     */
    public ShowErrorTask(Context context, int kind, s.K_2 visibilityState) {
        this.kind = kind;
        this.onTaskAction = null;
        this.task = null;
        this.visibilityState = visibilityState;
    }

    @Override
    public Object b() {
        // Every kind other than 1 takes the exit branch.
        if (kind == 1) {
            onTaskAction.invoke(task);
        } else {
            visibilityState.c.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
