/*
 * Kotlin coroutine continuation for ChatEventHandler.emit. It keeps the resumed result and the
 * state label, and on resumption calls emit again with a null value and itself, so the handler can
 * continue where it stopped.
 */
package app.chat;

import app.chat.stream.ChatEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ChatEventHandler this$0;

   public CollectContinuation(ChatEventHandler collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks the call as a resumption of the suspended method
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
