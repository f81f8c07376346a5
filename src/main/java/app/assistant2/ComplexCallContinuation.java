/*
 * Saved state for a suspended ToolHandler.habitMark call. Its fields keep habitMark's locals
 * across a suspension, and invokeSuspend re-enters habitMark with this object.
 */
package app.assistant2;

import app.habits2.HabitDisplayState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ComplexCallContinuation extends ContinuationImpl {
   public String name;
   public Object state;
   public Object entry;
   public Object record;
   public Object target;
   public HabitDisplayState display;
   public Object result;
   /**
    * Resume point inside habitMark. The top bit set in invokeSuspend marks the call as a
    * resumption rather than a first entry.
    */
   public int label;
   public final ToolHandler owner;

   public ComplexCallContinuation(ToolHandler owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as a resumption before re-entering the suspend function.
      this.label |= -2147483648;
      return this.owner.habitMark(null, this);
   }
}
