/*
 * Keeps text, JSON, extra text, the resume result and a label for a suspended
 * AssistantToolRunner.runToolAction call, re-entering that method when resumed.
 */
package app.assistant;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.json.JSONObject;

public final class AssistantStepContinuation extends ContinuationImpl {
  public String text;
  public JSONObject json;
  public String extraText;
  public Object result;
  public int label;
  public final AssistantToolRunner assistant;

  public AssistantStepContinuation(AssistantToolRunner assistant, Continuation completion) {
    super(completion);
    this.assistant = assistant;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit while keeping the lower bits, e.g. label 2 becomes 0x80000002.
    this.label |= Integer.MIN_VALUE;
    // Both arguments are passed as null, and this continuation goes in as the third.
    return this.assistant.runToolAction(null, null, this);
  }
}
