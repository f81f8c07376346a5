/*
 * Resume point for AssistantSession.handleUtterance. p saves the result, sets the top bit of state
 * and re-enters it with five nulls and this object, while activeHabits and today hold values kept
 * between steps.
 */
package app.assistant;

public final class SyncContinuation extends Y4.c_2 {
    public String activeHabits;
    public Object result;
    public int state;
    public final AssistantSession this$0;
    public long today;

    public SyncContinuation(AssistantSession assistantSession, Y4.c_2 continuation) {
        super(continuation);
        this.this$0 = assistantSession;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.handleUtterance(null, null, null, null, null, this);
    }
}
