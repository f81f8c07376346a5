/*
 * Coroutine continuation for ChatGptViewModel.runToolCalls. Its fields hold the list, pending
 * call, string and int that runToolCalls keeps between suspensions, and resuming calls
 * runToolCalls again with null, 0 and this object.
 */
package app.chat;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
   public List L$0;
   public PendingCall L$1;
   public String L$2;
   public int I$0;
   public Object result;
   public int label;
   public final ChatGptViewModel this$0;

   public SearchContinuation(ChatGptViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption of the suspended method
      this.label |= Integer.MIN_VALUE;
      return this.this$0.runToolCalls(null, 0, this);
   }
}
