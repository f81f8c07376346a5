/*
 * Coroutine continuation for ChatGptViewModel.runChatTurn. Its typed fields keep three ints, a
 * flag, a MeetYourBotStage, a ChatTurnState, two longs and other values between suspensions, and
 * resuming calls runChatTurn again with 0, 0, false and this object.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {
   public int I$0;
   public int I$1;
   public int I$2;
   public boolean Z$0;
   public Object L$0;
   public h5.t_2 L$1;
   public MeetYourBotStage L$2;
   public ChatTurnState L$3;
   public long J$0;
   public long J$1;
   public Object result;
   public int label;
   public final ChatGptViewModel this$0;

   public SendContinuation(ChatGptViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption of the suspended method
      this.label |= Integer.MIN_VALUE;
      return this.this$0.runChatTurn(0, 0, false, this);
   }
}
