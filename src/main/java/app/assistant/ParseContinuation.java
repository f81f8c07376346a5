/*
 * Resume point for AssistantToolRunner.invokeTool. p stores the result, sets the top bit of state
 * and calls invokeTool again with null arguments and this object, whose text and toolInput fields
 * are left for invokeTool to use.
 */
package app.assistant;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public final class ParseContinuation extends Y4.c_2 {
    public Object result;
    public final AssistantToolRunner this$0;
    public int state;
    public String text;
    public JSONObject toolInput;

    public ParseContinuation(AssistantToolRunner assistantToolRunner, Continuation continuation) {
        super(continuation);
        this.this$0 = assistantToolRunner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.invokeTool(null, null, this);
    }
}
