/*
 * Records the resumed value, sets the sign bit of label and calls TaskRepository.loadTasks again
 * with itself, passing null for its other two arguments.
 */
package app.taskplanner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of TaskRepository.loadTasks. */
public final class StoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskRepository owner;

    public StoreContinuation(TaskRepository taskRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = taskRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Whatever loadTasks returns, including a suspension marker, is returned unwrapped.
        return this.owner.loadTasks(null, null, this);
    }
}
