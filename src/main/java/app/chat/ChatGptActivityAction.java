/*
 * Zero-argument function bound to a ChatGptActivity; invoking it calls the activity method chosen
 * by kind and returns that method's result.
 */
package app.chat;

import com.quatedor.ftw.chatgpt.ChatGptActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChatGptActivityAction extends Lambda implements Function0 {
   public final int kind;
   public final ChatGptActivity activity;

   public ChatGptActivityAction(ChatGptActivity activity, int kind) {
      super(0);
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Kind 0 calls h and kind 1 calls f; any other value, negatives included, calls a.
      switch (this.kind) {
         case 0:
            return this.activity.h();
         case 1:
            return this.activity.f();
         default:
            return this.activity.a();
      }
   }
}
