/*
 * Resume point for AssistantSession.processRequest. p saves the result, sets the top bit of state
 * and re-enters processRequest with null arguments and this object. The other fields, such as
 * toolCalls, index and count, hold values that processRequest keeps between steps.
 */
package app.assistant;

import java.util.ArrayList;

public final class PlanContinuation extends Y4.c_2 {
    public String arguments;
    public String toolName;
    public String callId;
    public String output;
    public Object message;
    public Object response;
    public Object item;
    public ArrayList toolCalls;
    public h5.p_2 call;
    public int index;
    public int count;
    public boolean completed;
    public Object result;
    public int state;
    public final AssistantSession this$0;

    public PlanContinuation(AssistantSession assistantSession, Y4.c_2 continuation) {
        super(continuation);
        this.this$0 = assistantSession;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.processRequest(null, null, null, null, null, this);
    }
}
