package app.assistant;

import kotlin.coroutines.Continuation;
import org.json.JSONObject;

/** The bound reference AssistantToolRunner::execute, handed to the assistant session as its action runner. */
public final class ExecuteReference implements AssistantActionRunner {
    public final int arity;
    public final int flags;
    public final Class owner;
    public final Object receiver;
    public final String name;
    public final String signature;

    public ExecuteReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public Object execute(String name, JSONObject arguments, Continuation<? super JSONObject> continuation) {
        return ((AssistantToolRunner) this.receiver).invokeTool(name, arguments, continuation);
    }
}
