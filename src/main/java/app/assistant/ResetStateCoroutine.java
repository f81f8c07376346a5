/*
 * Coroutine body that sets the captured visibility state to false when $showOverlay or
 * $isCancelled is true. When both are false, the state keeps its current value.
 */
package app.assistant;

import app.chat.ui.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final boolean $showOverlay;
  public final boolean $isCancelled;
  public final M.b0_2 visibleState;

  public ResetStateCoroutine(boolean $showOverlay, boolean $isCancelled, M.b0_2 visibleState, Continuation completion) {
    super(2, completion);
    this.$showOverlay = $showOverlay;
    this.$isCancelled = $isCancelled;
    this.visibleState = visibleState;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // Each create copies both flags and the state holder into a new instance, so the body can run
    // again with the same inputs.
    return new ResetStateCoroutine($showOverlay, $isCancelled, visibleState, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    ResetStateCoroutine coroutine = (ResetStateCoroutine) create(scope, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    // The body's return value is dropped, and invoke always returns Unit.
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed resume result is thrown before visibleState is written.
    AppUtils.throwIfFailure(result);
    // Only the false/false pair skips the write. For example, $showOverlay false with $isCancelled
    // true still sets the state to false.
    if ($showOverlay || $isCancelled) {
      int unset = AssistantUi.$stable;
      Boolean showOverlay = Boolean.FALSE;
      visibleState.setValue(showOverlay);
    }
    return Unit.INSTANCE;
  }
}
