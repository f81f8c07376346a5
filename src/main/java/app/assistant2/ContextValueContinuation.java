/*
 * Resume state for AppFinder.openOnMainDispatcher. It only stores the resumed value and resume
 * point, then re-enters that method with this object.
 */
package app.assistant2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextValueContinuation extends ContinuationImpl {
   public Object result;
   /**
    * Resume point inside openOnMainDispatcher. Its top bit marks a resumed call.
    */
   public int label;
   public final AppFinder owner;

   public ContextValueContinuation(AppFinder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as a resumption before re-entering the suspend function.
      this.label |= -2147483648;
      return this.owner.openOnMainDispatcher(null, null, null, this);
   }
}
