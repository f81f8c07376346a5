/*
 * Forwards a three-argument call to AssistantToolRunner.invokeTool, casting the arguments to a
 * tool name, a JSONObject and a Continuation.
 */
package app.assistant;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import org.json.JSONObject;

public final class AssistantFunctionReference extends h5.g_2 implements Function3 {
  public AssistantFunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
    super(arity, flags, owner, receiver, name, signature);
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    // The field j_2 must hold an AssistantToolRunner; a different type there or in any argument
    // throws ClassCastException.
    return ((AssistantToolRunner) this.j_2).invokeTool((String) p1, (JSONObject) p2, (Continuation) p3);
  }
}
