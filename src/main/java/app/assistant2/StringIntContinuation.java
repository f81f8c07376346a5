/*
 * Resume state for the static ReportGenerator.runCountTool. It keeps a string and a count, and
 * invokeSuspend re-enters runCountTool with the stored owner and this object.
 */
package app.assistant2;

import app.reports.ReportGenerator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringIntContinuation extends ContinuationImpl {
   public String text;
   public int count;
   public Object result;
   /**
    * Resume point. invokeSuspend sets its top bit.
    */
   public int label;
   public final ReportGenerator owner;

   public StringIntContinuation(ReportGenerator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as a resumption before re-entering the suspend function.
      this.label |= -2147483648;
      return ReportGenerator.runCountTool(this.owner, null, this);
   }
}
