package app.habits;

import java.util.List;

/**
 * The task list's tap actions (variant 0 a tap on the list, 1 and 2 the tap and long tap on the "add"
 * label): each opens the input through TaskListKt.startComposing.
 */
public final class TaskInputAction implements g5.a_2 {
    public final List tasks;
    public final boolean composing;
    public final g5.c_2 onComposingChange;
    public final M.b0_2 inputState;
    public final int variant;

    public TaskInputAction(List tasks, boolean composing, g5.c_2 onComposingChange, M.b0_2 inputState, int variant) {
        this.tasks = tasks;
        this.composing = composing;
        this.onComposingChange = onComposingChange;
        this.inputState = inputState;
        this.variant = variant;
    }

    @Override
    public Object b() {
        TaskListKt.startComposing(tasks, composing, onComposingChange, inputState);
        return kotlin.Unit.INSTANCE;
    }
}
