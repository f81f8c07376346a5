/*
 * Carries resume state for BudgetStore.syncPending. On resume it stores the result, sets the sign
 * bit of label, and calls syncPending again with itself as the continuation.
 */
package app.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeederContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final BudgetStore this$0;

   public SeederContinuation(BudgetStore workspace, ContinuationImpl completion) {
      super(completion);
      this.this$0 = workspace;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.syncPending(this);
   }
}
