/*
 * Resume state for the static ReportGenerator.runRangeQueryTool. It keeps the range, a key, a
 * value and two counters. invokeSuspend passes the stored owner back in together with this
 * continuation.
 */
package app.assistant2;

import app.reports.ReportGenerator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateRangeStringContinuation extends ContinuationImpl {
   public DateRange range;
   public String key;
   public String value;
   public int count;
   public int total;
   public Object result;
   /**
    * Resume point inside runRangeQueryTool. invokeSuspend sets its top bit to signal a resumption.
    */
   public int label;
   public final ReportGenerator owner;

   public DateRangeStringContinuation(ReportGenerator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as a resumption before re-entering the suspend function.
      this.label |= -2147483648;
      return ReportGenerator.runRangeQueryTool(this.owner, null, this);
   }
}
