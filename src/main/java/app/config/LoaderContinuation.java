/*
 * Keeps the state of AppConfigStore.importConfigFile across suspensions: the label, the resumed
 * result and five saved locals. On resume it stores the result, sets the sign bit of label, and
 * re-enters importConfigFile with null arguments and itself.
 */
package app.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.documentfile.provider.DocumentFile;
import app.model.AppSettings;

public final class LoaderContinuation extends ContinuationImpl {
   public Object L$0;
   public AppSettings L$1;
   public String L$2;
   public DocumentFile L$3;
   public AppConfig L$4;
   public Object result;
   public int label;
   public final AppConfigStore this$0;

   public LoaderContinuation(AppConfigStore store, ContinuationImpl completion) {
      super(completion);
      this.this$0 = store;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.importConfigFile(null, null, null, null, false, this);
   }
}
