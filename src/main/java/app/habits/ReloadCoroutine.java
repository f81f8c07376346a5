/*
 * Coroutine body that, depending on a saved preference, either clears the stats result or launches
 * a loader. invoke builds a fresh copy through create and runs its body straight away. The body
 * never suspends. It either writes null to resultFlow or starts a StatsLoaderJob in the captured
 * scope, passing it the context and all three holders.
 */
package app.habits;

import android.content.Context;
import app.chat.ui.AppUtils;
import app.model.AppSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AppSettings settings;
   public final M.b0_2 resultFlow;
   public final CoroutineScope scope;
   public final Context context;
   public final M.b0_2 durationFlow;
   public final M.b0_2 ratioFlow;

   public ReloadCoroutine(AppSettings settings, M.b0_2 resultFlow, CoroutineScope scope, Context context, M.b0_2 durationFlow, M.b0_2 ratioFlow, Continuation completion) {
      super(2, completion);
      this.settings = settings;
      this.resultFlow = resultFlow;
      this.scope = scope;
      this.context = context;
      this.durationFlow = durationFlow;
      this.ratioFlow = ratioFlow;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Context context = this.context;
      M.b0_2 durationFlow = this.durationFlow;
      M.b0_2 ratioFlow = this.ratioFlow;
      return (Continuation)(new ReloadCoroutine(this.settings, this.resultFlow, this.scope, context, durationFlow, ratioFlow, completion));
   }

   @Override
   public final Object invoke(Object receiver, Object completion) {
      ReloadCoroutine coroutine = (ReloadCoroutine)this.create((CoroutineScope)receiver, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resumed result goes to AppUtils.throwIfFailure before any state is read.
      AppUtils.throwIfFailure(result);
      AppSettings settings = this.settings;
      // A missing preference counts as disabled, because the default is false. In that case
      // resultFlow is set to null.
      boolean enabled = settings.prefs.getBoolean(settings.statsEnabledKey, false);
      Unit unit = Unit.INSTANCE;
      if (!enabled) {
         float delay = StatusHelper.defaultDelay;
         this.resultFlow.setValue(null);
         return unit;
      } else {
         float delay = StatusHelper.defaultDelay;
         AppSettings current = this.settings;
         if (!current.prefs.getBoolean(current.statsEnabledKey, false)) {
            this.resultFlow.setValue(null);
            return unit;
         } else {
            StatsLoaderJob loader = new StatsLoaderJob(this.context, this.resultFlow, this.durationFlow, this.ratioFlow, (Continuation)null);
            // The loader is created with a null completion and handed, together with the scope, to
            // r5.z_2.v.
            r5.z_2.v(this.scope, null, null, loader, 3);
            return unit;
         }
      }
   }
}
