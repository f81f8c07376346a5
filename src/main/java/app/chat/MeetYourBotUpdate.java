/*
 * Immutable value pairing a ChatGptPersona with a MeetYourBotStage, compared field by field.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class MeetYourBotUpdate {
   public final ChatGptPersona persona;
   public final MeetYourBotStage stage;

   public MeetYourBotUpdate(ChatGptPersona persona, MeetYourBotStage stage) {
      this.persona = persona;
      this.stage = stage;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MeetYourBotUpdate)) {
         return false;
      } else {
         MeetYourBotUpdate update = (MeetYourBotUpdate)other;
         // Personas go through Intrinsics.areEqual and so compare by equals; stages are enum
         // constants and compare by identity.
         if(!Intrinsics.areEqual(this.persona, update.persona)) {
            return false;
         } else {
            return this.stage == update.stage;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Persona hash times 31 plus stage hash, so equal updates always hash alike.
      return this.persona.hashCode() * 31 + this.stage.hashCode();
   }

   @Override
   public final String toString() {
      ChatGptPersona persona = this.persona;
      MeetYourBotStage stage = this.stage;
      StringBuilder builder = new StringBuilder();
      // Prints as MeetYourBotUpdate(persona=..., stage=...), using each field's own toString.
      builder.append("MeetYourBotUpdate(persona=");
      builder.append(persona);
      builder.append(", stage=");
      builder.append(stage);
      builder.append(")");
      return builder.toString();
   }
}
