/*
 * Runs as a coroutine body that seeds the finance folder with a budget file built from values held
 * in app settings, without overwriting an existing one. It resolves the finance subdirectory and
 * checks for budget.json. Only when the file is absent does it ask BudgetStore to read the budget
 * from preferences and write it. The Boolean result reports whether a finance folder was
 * available, not whether a write happened.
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

public final class BudgetSeeder extends SuspendLambda implements Function2 {
   public final Context $context;

   public BudgetSeeder(Context $context, Continuation $completion) {
      super(2, $completion);
      this.$context = $context;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      // The value argument (the scope) is not kept; only the context is carried into the new
      // instance.
      return new BudgetSeeder(this.$context, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      return ((BudgetSeeder)this.create((Continuation)completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   // Writes budget.json into the finance folder only when it does not exist yet
   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      Context context = this.$context;
      AppSettings settings = new AppSettings(context);
      BudgetStore workspace = BudgetStore.INSTANCE;
      DocumentFile financeDir = FtwRootHelper.resolveSubdirectory(context, "finance");
      // Without a finance folder nothing is written and FALSE is returned.
      if(financeDir == null) {
         return Boolean.FALSE;
      }

      DocumentFile budgetFile = financeDir.findFile("budget.json");
      // An existing file returns TRUE at once, so repeated runs never replace its contents.
      if(budgetFile != null && budgetFile.exists()) {
         return Boolean.TRUE;
      }

      workspace.writeBudgetFile(context, financeDir, workspace.readBudgetFromPrefs(context, settings), settings);
      return Boolean.TRUE;
   }
}
