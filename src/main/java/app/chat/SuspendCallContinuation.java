/*
 * When resumed through p, it saves the delivered value, sets the top bit of label and calls run on
 * the captured SuspendStep, passing itself.
 */
package app.chat;

import app.flow.SuspendStep;

// Suspension state for SuspendStep.run
public final class SuspendCallContinuation extends Y4.c_2 {
    public Object result;
    public int label;
    public final SuspendStep this$0;

    public SuspendCallContinuation(SuspendStep suspendStep, W4.c_2 continuation) {
        super(continuation);
        this.this$0 = suspendStep;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(this);
    }
}
