/*
 * Holds every argument of one TaskListKt.TaskList call so that invoke can repeat that call with a
 * new composer. The constructor only stores and invoke only forwards, in the same order as
 * TaskList's parameters, so a parameter added to TaskList must be added in both places in that
 * order.
 */
package app.habits;

import java.util.List;

/** Restart lambda of TaskListKt.TaskList: runs it again with the same arguments. */
public final class TaskListUpdate implements kotlin.jvm.functions.Function2 {
    public final List tasks;
    public final Y.o_2 modifier;
    public final boolean usePrimaryArrangement;
    public final Y.e_2 alignment;
    public final int accentIndex;
    public final boolean alternateHint;
    public final boolean allDone;
    public final boolean composing;
    public final g5.c_2 onComposingChange;
    public final g5.c_2 onToggle;
    public final g5.c_2 onDelete;
    public final g5.c_2 onAdd;
    /**
     * The caller's flags as given. invoke ORs in the lowest bit before passing them through
     * M.d_2.Y, so for example 0b110 goes in as 0b111.
     */
    public final int changed;

    public TaskListUpdate(List tasks, Y.o_2 modifier, boolean usePrimaryArrangement, Y.e_2 alignment, int accentIndex,
            boolean alternateHint, boolean allDone, boolean composing, g5.c_2 onComposingChange, g5.c_2 onToggle, g5.c_2 onDelete,
            g5.c_2 onAdd, int changed) {
        this.tasks = tasks;
        this.modifier = modifier;
        this.usePrimaryArrangement = usePrimaryArrangement;
        this.alignment = alignment;
        this.accentIndex = accentIndex;
        this.alternateHint = alternateHint;
        this.allDone = allDone;
        this.composing = composing;
        this.onComposingChange = onComposingChange;
        this.onToggle = onToggle;
        this.onDelete = onDelete;
        this.onAdd = onAdd;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the composer is taken from the call and cast to M.p_2. The second argument is
        // ignored.
        TaskListKt.TaskList(tasks, modifier, usePrimaryArrangement, alignment, accentIndex, alternateHint, allDone, composing,
                onComposingChange, onToggle, onDelete, onAdd, (M.p_2) composer, M.d_2.Y(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
