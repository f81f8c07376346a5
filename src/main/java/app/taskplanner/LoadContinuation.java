/*
 * Stores the resumed value, sets the sign bit of label and calls planTasks again with itself as
 * the continuation.
 */
package app.taskplanner;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.Result;

/** Suspension state of TaskPlanner.planTasks. */
public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskPlanner owner;

    public LoadContinuation(TaskPlanner taskPlanner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = taskPlanner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // null and 0 fill planTasks' other parameters on this re-entry.
        Object planned = this.owner.planTasks(null, 0, this);
        // The suspension marker is passed on as it is; any other value is wrapped in a Result.
        return planned == CoroutineSingletons.COROUTINE_SUSPENDED ? planned : new Result(planned);
    }
}
