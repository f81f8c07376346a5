/*
 * Resume point for AssistantSession.selectChoice. p saves the result, sets the top bit of state
 * and re-enters selectChoice with a null choice, leaving choiceToConfirm for it to read.
 */
package app.assistant;

public final class ReplyContinuation extends Y4.c_2 {
    public AssistantChoice choiceToConfirm;
    public Object result;
    public int state;
    public final AssistantSession this$0;

    public ReplyContinuation(AssistantSession assistantSession, Y4.c_2 continuation) {
        super(continuation);
        this.this$0 = assistantSession;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.selectChoice(null, this);
    }
}
