/*
 * Coroutine continuation for ChatGptViewModel.refreshUsage, keeping one flag and one value between
 * suspensions; resuming calls refreshUsage again with false and this object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleContinuation extends ContinuationImpl {
   public boolean Z$0;
   public Object L$0;
   public Object result;
   public int label;
   public final ChatGptViewModel this$0;

   public ToggleContinuation(ChatGptViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption of the suspended method
      this.label |= Integer.MIN_VALUE;
      return this.this$0.refreshUsage(false, this);
   }
}
