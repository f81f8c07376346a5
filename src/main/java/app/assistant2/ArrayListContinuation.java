/*
 * Holds the saved locals and resume point of ReportGenerator.runListTool while it is suspended.
 * invokeSuspend stores the value it was resumed with and calls runListTool again, passing this
 * object.
 */
package app.assistant2;

import java.util.ArrayList;

import app.reports.ReportGenerator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArrayListContinuation extends ContinuationImpl {
   public ArrayList items;
   public String text;
   public Object result;
   /**
    * Resume point inside runListTool. invokeSuspend sets the top bit (0x80000000) to mark a
    * resumed call.
    */
   public int label;
   public final ReportGenerator owner;

   public ArrayListContinuation(ReportGenerator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as a resumption before re-entering the suspend function.
      this.label |= -2147483648;
      return ReportGenerator.runListTool(this.owner, null, this);
   }
}
