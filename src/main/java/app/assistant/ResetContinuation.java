/*
 * Resume point for the static AssistantToolRunner.executeOnIo. p saves the result, sets the top
 * bit of state and re-enters it with this$0 as the runner and this object.
 */
package app.assistant;

public final class ResetContinuation extends Y4.c_2 {
    public Object result;
    public int state;
    public final AssistantToolRunner this$0;

    public ResetContinuation(AssistantToolRunner assistantToolRunner, Y4.c_2 continuation) {
        super(continuation);
        this.this$0 = assistantToolRunner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return AssistantToolRunner.executeOnIo(this.this$0, null, this);
    }
}
