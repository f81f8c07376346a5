/*
 * Holds assistant and chat settings as an immutable value. It covers on/off flags for the feature
 * and for the on-screen assistant, its side and height percentage, the model and reasoning-effort
 * names, bot and user names, and a persona preset with custom persona text. equals compares all
 * ten fields and hashCode folds the same ten, so equal instances hash alike.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class ChatGptConfig {
   public final String botName;
   public final String customPersona;
   public final boolean enabled;
   public final String model;
   public final String personaPreset;
   public final String reasoningEffort;
   public final String userName;
   /**
    * Stored exactly as given; nothing in this class limits it to 0 to 100.
    */
   public final int assistantHeightPercent;
   public final boolean assistantEnabled;
   public final boolean assistantOnLeft;

   public ChatGptConfig(boolean enabled, boolean assistantEnabled, boolean assistantOnLeft, int assistantHeightPercent, String model, String reasoningEffort, String botName, String personaPreset, String customPersona, String userName) {
      this.enabled = enabled;
      this.assistantEnabled = assistantEnabled;
      this.assistantOnLeft = assistantOnLeft;
      this.assistantHeightPercent = assistantHeightPercent;
      this.model = model;
      this.reasoningEffort = reasoningEffort;
      this.botName = botName;
      this.personaPreset = personaPreset;
      this.customPersona = customPersona;
      this.userName = userName;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other instanceof ChatGptConfig) {
            ChatGptConfig var2 = (ChatGptConfig)other;
            // The four primitive fields are checked first, so a differing flag or height returns
            // false before any string is compared. Intrinsics.areEqual treats two nulls as equal.
            if(this.enabled != var2.enabled || this.assistantEnabled != var2.assistantEnabled || this.assistantOnLeft != var2.assistantOnLeft || this.assistantHeightPercent != var2.assistantHeightPercent || (Intrinsics.areEqual(this.model, var2.model) ^ true) || (Intrinsics.areEqual(this.reasoningEffort, var2.reasoningEffort) ^ true) || (Intrinsics.areEqual(this.botName, var2.botName) ^ true) || (Intrinsics.areEqual(this.personaPreset, var2.personaPreset) ^ true) || (Intrinsics.areEqual(this.customPersona, var2.customPersona) ^ true) || (Intrinsics.areEqual(this.userName, var2.userName) ^ true)) {
               return false;
            }

            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Calls hashCode on all six strings, so each must be non-null. The primitives are folded
      // first, in the same order that equals checks them.
      return ((((((((Boolean.hashCode(this.enabled) * 31 + Boolean.hashCode(this.assistantEnabled)) * 31 + Boolean.hashCode(this.assistantOnLeft)) * 31 + this.assistantHeightPercent) * 31 + this.model.hashCode()) * 31 + this.reasoningEffort.hashCode()) * 31 + this.botName.hashCode()) * 31 + this.personaPreset.hashCode()) * 31 + this.customPersona.hashCode()) * 31 + this.userName.hashCode();
   }

   @Override
   public final String toString() {
      // Includes every field verbatim, among them the persona text and user name.
      return "ChatGptConfig(enabled=" + this.enabled + ", assistantEnabled=" + this.assistantEnabled + ", assistantOnLeft=" + this.assistantOnLeft + ", assistantHeightPercent=" + this.assistantHeightPercent + ", model=" + this.model + ", reasoningEffort=" + this.reasoningEffort + ", botName=" + this.botName + ", personaPreset=" + this.personaPreset + ", customPersona=" + this.customPersona + ", userName=" + this.userName + ")";
   }
}
