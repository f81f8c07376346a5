/*
 * Coroutine body that calls b() on the captured sheet only when $enabled is true; with $enabled
 * false it does nothing but check the resume result.
 */
package app.assistant;

import app.chat.ui.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissSheetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final boolean $enabled;
  public final d0.o_2 sheet;

  public DismissSheetCoroutine(boolean $enabled, d0.o_2 sheet, Continuation completion) {
    super(2, completion);
    this.$enabled = $enabled;
    this.sheet = sheet;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new DismissSheetCoroutine($enabled, sheet, completion);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    CoroutineScope scope = (CoroutineScope) p1;
    DismissSheetCoroutine coroutine = (DismissSheetCoroutine) create(scope, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    // The body's return value is dropped, and invoke always returns Unit.
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed resume result is thrown before the sheet is touched.
    AppUtils.throwIfFailure(result);
    if ($enabled) {
      sheet.b();
    }
    return Unit.INSTANCE;
  }
}
