/*
 * Resume state for ToolHandler.spendByGroup. It keeps the range, the group and a count across a
 * suspension, and invokeSuspend re-enters spendByGroup with this object.
 */
package app.assistant2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateRangeCallContinuation extends ContinuationImpl {
   public DateRange range;
   public String group;
   public int count;
   public Object result;
   /**
    * Resume point inside spendByGroup. invokeSuspend sets its top bit before re-entry.
    */
   public int label;
   public final ToolHandler owner;

   public DateRangeCallContinuation(ToolHandler owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as a resumption before re-entering the suspend function.
      this.label |= -2147483648;
      return this.owner.spendByGroup(null, this);
   }
}
