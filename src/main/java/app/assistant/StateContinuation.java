/*
 * Resume point for AssistantSession.resolvePendingChoice. p saves the result, sets the top bit of
 * state and calls it again with a null first argument and this object.
 */
package app.assistant;

public final class StateContinuation extends Y4.c_2 {
    public Object result;
    public int state;
    public final AssistantSession this$0;

    public StateContinuation(AssistantSession assistantSession, Y4.c_2 continuation) {
        super(continuation);
        this.this$0 = assistantSession;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.resolvePendingChoice(null, this);
    }
}
