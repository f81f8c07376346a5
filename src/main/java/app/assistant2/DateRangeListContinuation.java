/*
 * Resume state for AssistantTools.getScreenTime. The list, index and time fields let a loop over
 * the range continue at the same element after a suspension, and invokeSuspend re-enters
 * getScreenTime.
 */
package app.assistant2;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateRangeListContinuation extends ContinuationImpl {
   public DateRange range;
   public List list;
   public int index;
   public long time;
   public Object result;
   /**
    * Resume point. The top bit marks the call as resumed.
    */
   public int label;
   public final AssistantTools owner;

   public DateRangeListContinuation(AssistantTools owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as a resumption before re-entering the suspend function.
      this.label |= -2147483648;
      return this.owner.getScreenTime(null, this);
   }
}
