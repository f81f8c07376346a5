/*
 * Shared function reference to Kotlin's String trim, used by ChatTextUtils.extractTitle to trim
 * each line before checking whether it is empty.
 */
package app.chat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TrimReference extends FunctionReferenceImpl implements Function1 {
   public static final TrimReference INSTANCE = new TrimReference(1, StringsKt.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);

   public TrimReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String) value;
      // A null value fails this check instead of being trimmed; the trimmed CharSequence is
      // converted to a String.
      Intrinsics.checkNotNullParameter(text, "p0");
      return StringsKt.trim(text).toString();
   }
}
