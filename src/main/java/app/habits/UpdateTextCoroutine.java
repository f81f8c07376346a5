/*
 * Coroutine body that puts a given text into a text field state. invoke builds a fresh copy
 * through create and runs its body at once. The body writes a new TextFieldValue only when the
 * stored text differs.
 */
package app.habits;

import androidx.compose.ui.text.input.TextFieldValue;
import app.chat.ui.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String text;
   public final M.b0_2 state;

   public UpdateTextCoroutine(String text, M.b0_2 state, Continuation completion) {
      super(2, completion);
      this.text = text;
      this.state = state;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String text = this.text;
      M.b0_2 state = this.state;
      return (Continuation)(new UpdateTextCoroutine(text, state, completion));
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      UpdateTextCoroutine coroutine = (UpdateTextCoroutine)this.create((CoroutineScope)receiver, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      AppUtils.throwIfFailure(result);
      // The current string is read through a.i_2 on the stored TextFieldValue.
      String current = ((TextFieldValue)this.state.getValue()).a.i_2;
      String text = this.text;
      // When the text is equal, the existing value, cursor included, is left untouched. Example:
      // the state holds "ab" and text is "abc", so length 3 is passed to p0.c_2.c as both
      // arguments.
      if (!Intrinsics.areEqual(current, text)) {
         int length = text.length();
         // place the cursor at the end of the new text
         this.state.setValue(new TextFieldValue(4, p0.c_2.c(length, length), text));
      }

      return Unit.INSTANCE;
   }
}
