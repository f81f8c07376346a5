/*
 * Holds the result and label of a suspended AssistantToolRunner.dispatchOnIo call and re-enters
 * that static method with itself when resumed.
 */
package app.assistant;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AssistantInitContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final AssistantToolRunner assistant;

  public AssistantInitContinuation(AssistantToolRunner assistant, ContinuationImpl completion) {
    super(completion);
    this.assistant = assistant;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit of label and keeps the lower bits, so label 1 becomes 0x80000001, before
    // the re-entry below.
    this.label |= Integer.MIN_VALUE;
    return AssistantToolRunner.dispatchOnIo(this.assistant, null, this);
  }
}
