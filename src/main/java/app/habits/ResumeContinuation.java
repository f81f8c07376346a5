/*
 * Continuation that carries a resumed value back into ResumeHandler.resume. Each resume stores the
 * value in result, sets the high bit of labelBits, passes itself to owner.resume, and returns
 * whatever that call returns.
 */
package app.habits;

import app.state.ResumeHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
   public final ResumeHandler owner;
   public M.b0_2 pendingState;
   public Object result;
   public int labelBits;

   public ResumeContinuation(ResumeHandler owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // high bit marks a resumed call
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.resume(this);
   }
}
