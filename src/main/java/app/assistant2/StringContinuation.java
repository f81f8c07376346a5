/*
 * Resume state for AssistantTools.searchApps. It keeps the query, the settings and a count across
 * a suspension, and invokeSuspend re-enters searchApps with this object.
 */
package app.assistant2;

import app.model.AppSettings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {
   public String query;
   public AppSettings settings;
   public int count;
   public Object result;
   /**
    * Resume point inside searchApps. The top bit marks a resumed call.
    */
   public int label;
   public final AssistantTools owner;

   public StringContinuation(AssistantTools owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as a resumption before re-entering the suspend function.
      this.label |= -2147483648;
      return this.owner.searchApps(null, this);
   }
}
