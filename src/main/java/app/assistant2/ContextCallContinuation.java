/*
 * Saved state for a suspended AppFinder.resolveApp call. The context, callback, query and match
 * fields keep its locals, and invokeSuspend calls resolveApp again with this object as the
 * continuation.
 */
package app.assistant2;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextCallContinuation extends ContinuationImpl {
   public Context context;
   public Function0 callback;
   public String query;
   public String match;
   /**
    * The value or failure this continuation was resumed with, stored before resolveApp is
    * re-entered.
    */
   public Object result;
   public int label;
   public final AppFinder owner;

   public ContextCallContinuation(AppFinder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as a resumption before re-entering the suspend function.
      this.label |= -2147483648;
      return this.owner.resolveApp(null, null, null, this);
   }
}
