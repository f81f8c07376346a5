/*
 * Coroutine frame for SetHabitDoneTool.markHabit that keeps the runner, a label and a flag across
 * a suspension point. Resuming stores the result, sets the sign bit of state and re-enters
 * markHabit with null arguments so it continues from these saved fields.
 */
package app.assistant;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public AssistantToolRunner host;
    public String label;
    public boolean flag;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SetHabitDoneTool.markHabit(null, false, null, null, this);
    }

    public StartContinuation(Continuation continuation) {
        super(continuation);
    }
}
