/*
 * Records the resumed value, sets the sign bit of label and calls TaskPlanner.isAvailable again
 * with itself as the continuation.
 */
package app.taskplanner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of TaskPlanner.isAvailable. */
public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskPlanner owner;

    public SyncContinuation(TaskPlanner taskPlanner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = taskPlanner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The call's result is returned unwrapped, unlike the Result wrapping used for planTasks.
        return this.owner.isAvailable(this);
    }
}
