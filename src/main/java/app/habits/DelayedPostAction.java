/*
 * Wraps onResult as a no-argument callback; for every mode value it calls onResult with 100 and
 * false and returns Unit.
 */
package app.habits;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelayedPostAction implements Function0 {
   public final int mode;
   public final Function2 onResult;

   public DelayedPostAction(Function2 onResult, int mode) {
      this.mode = mode;
      this.onResult = onResult;
   }

   @Override
   public final Object invoke() {
      // All three branches make the same call, so the mode chosen at construction does not change
      // the outcome.
      switch(this.mode) {
         case 0:
            this.onResult.invoke(100, false);
            return Unit.INSTANCE;
         case 1:
            this.onResult.invoke(100, false);
            return Unit.INSTANCE;
         default:
            this.onResult.invoke(100, false);
            return Unit.INSTANCE;
      }
   }
}
