/*
 * Writes the budget held in app settings into the finance folder as a coroutine body, with no
 * existence check. Unlike BudgetSeeder, every run passes the current preferences to
 * writeBudgetFile. It returns FALSE only when the finance subdirectory cannot be resolved, and
 * TRUE after writeBudgetFile returns.
 */
package app.config;

import android.content.Context;
import app.chat.ui.FtwRootHelper;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.coroutines.SuspendLambda;
import androidx.documentfile.provider.DocumentFile;
import kotlin.jvm.functions.Function2;
import app.model.AppSettings;

public final class FinanceSeeder extends SuspendLambda implements Function2 {
   public final Context $context;

   public FinanceSeeder(Context $context, Continuation $completion) {
      super(2, $completion);
      this.$context = $context;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new FinanceSeeder(this.$context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((FinanceSeeder)this.create((Continuation)completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      Context context = this.$context;
      AppSettings settings = new AppSettings(context);
      BudgetStore workspace = BudgetStore.INSTANCE;
      DocumentFile financeDir = FtwRootHelper.resolveSubdirectory(context, "finance");
      if(financeDir == null) {
         return Boolean.FALSE;
      }

      // readBudgetFromPrefs runs first, so the data written reflects settings at this moment. An
      // exception from either call propagates out of the coroutine.
      workspace.writeBudgetFile(context, financeDir, workspace.readBudgetFromPrefs(context, settings), settings);
      return Boolean.TRUE;
   }
}
