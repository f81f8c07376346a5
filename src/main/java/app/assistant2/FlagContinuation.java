/*
 * Resume state for ReportGenerator.runTool. It holds only the resumed value and resume point, and
 * re-enters runTool with null arguments, false and this object.
 */
package app.assistant2;

import app.reports.ReportGenerator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Resume point inside runTool. The top bit marks a resumed call.
    */
   public int label;
   public final ReportGenerator owner;

   public FlagContinuation(ReportGenerator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as a resumption before re-entering the suspend function.
      this.label |= -2147483648;
      return this.owner.runTool(null, null, false, this);
   }
}
