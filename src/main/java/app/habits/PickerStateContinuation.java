/*
 * Holds the locals of HabitSummaries.loadPickerState while it is suspended. On resume, p stores
 * the result, flags labelState and calls that method again with null arguments, passing this
 * object as the last argument.
 */
package app.habits;

import android.content.Context;
import app.taskplanner.TaskRepository;
import app.taskplanner.TaskSplit;

public final class PickerStateContinuation extends Y4.c_2 {
    public Context context;
    public TaskRepository repository;
    public TaskSplit job;
    public Object result;
    public int labelState;
    public M.b0_2 stateHolder;

    public PickerStateContinuation(W4.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets bit 31 and leaves the lower bits as they are, so 2
        // becomes 0x80000002.
        this.labelState |= Integer.MIN_VALUE;
        return HabitSummaries.loadPickerState(null, null, null, null, null, null, this);
    }
}
