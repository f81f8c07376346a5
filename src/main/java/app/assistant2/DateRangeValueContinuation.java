/*
 * Resume state for the static ReportGenerator.runRangeTool. It holds the range and two saved
 * intermediate values, and invokeSuspend re-enters runRangeTool with the stored owner and this
 * object.
 */
package app.assistant2;

import app.reports.ReportGenerator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateRangeValueContinuation extends ContinuationImpl {
   public DateRange range;
   public Object first;
   public Object second;
   public Object result;
   /**
    * Resume point. The top bit marks a resumed call.
    */
   public int label;
   public final ReportGenerator owner;

   public DateRangeValueContinuation(ReportGenerator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as a resumption before re-entering the suspend function.
      this.label |= -2147483648;
      return ReportGenerator.runRangeTool(this.owner, null, this);
   }
}
