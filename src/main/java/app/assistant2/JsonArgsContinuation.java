/*
 * Resume state for AssistantTools.getDeviceStatus. It keeps the args, a name and a tools reference
 * across a suspension, and invokeSuspend re-enters getDeviceStatus with this object.
 */
package app.assistant2;

import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JsonArgsContinuation extends ContinuationImpl {
   public JSONObject args;
   public String name;
   public AssistantTools tools;
   public Object result;
   /**
    * Resume point inside getDeviceStatus. invokeSuspend sets its top bit.
    */
   public int label;
   public final AssistantTools owner;

   public JsonArgsContinuation(AssistantTools owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the call as a resumption before re-entering the suspend function.
      this.label |= -2147483648;
      return this.owner.getDeviceStatus(null, this);
   }
}
