/*
 * Two-argument function that maps a ConnectionState to true only when it is READY. invoke creates
 * a fresh instance through a, holding the state in L$0, then runs p with Unit. p passes its result
 * to ResultUtils.throwOnFailure before comparing the stored state with READY.
 */
package app.chat;

import app.chat.ui.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ReadyStatusLambda extends Y4.i implements Function2 {
   public Object L$0;

   @Override
   public final Continuation a(Continuation completion, Object value) {
      ReadyStatusLambda lambda = new ReadyStatusLambda(2, completion);
      lambda.L$0 = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object state, Object completion) {
      ConnectionState connectionState = (ConnectionState) state;
      return ((ReadyStatusLambda) this.a((Continuation) completion, connectionState)).p(Unit.INSTANCE);
   }

   @Override
   public final Object p(Object result) {
      ResultUtils.throwOnFailure(result);
      return (ConnectionState) this.L$0 == ConnectionState.READY;
   }

   public ReadyStatusLambda(int arity, Continuation completion) {
      super(arity, completion);
   }
}
