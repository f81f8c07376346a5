/*
 * Resume state for ToolHandler.monthlyReport. It holds only the resumed value and resume point,
 * then re-enters monthlyReport.
 */
package app.assistant2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Resume point. The top bit marks a resumed call.
    */
   public int label;
   public final ToolHandler owner;

   public ResultContinuation(ToolHandler owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as a resumption before re-entering the suspend function.
      this.label |= -2147483648;
      return this.owner.monthlyReport(null, this);
   }
}
