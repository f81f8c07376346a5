/*
 * Resume state for the static ReportGenerator.runLookupTool. It keeps one saved string, and
 * invokeSuspend re-enters runLookupTool with the stored owner and this object.
 */
package app.assistant2;

import app.reports.ReportGenerator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueStringContinuation extends ContinuationImpl {
   public String text;
   public Object result;
   /**
    * Resume point. The top bit marks a resumed call.
    */
   public int label;
   public final ReportGenerator owner;

   public ValueStringContinuation(ReportGenerator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as a resumption before re-entering the suspend function.
      this.label |= -2147483648;
      return ReportGenerator.runLookupTool(this.owner, null, this);
   }
}
