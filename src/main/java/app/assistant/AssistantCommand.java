/*
 * Immutable pair of a command name and its JSON arguments, with equality, hashing and text form
 * all derived from both fields.
 */
package app.assistant;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class AssistantCommand {
   public final String name;
   public final JSONObject arguments;

   public AssistantCommand(String name, JSONObject arguments) {
      this.name = name;
      this.arguments = arguments;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AssistantCommand)) {
         return false;
      } else {
         AssistantCommand command = (AssistantCommand)other;
         // org.json's JSONObject keeps Object's identity equals, so two commands whose arguments
         // hold the same content in distinct JSONObject instances compare unequal.
         return Intrinsics.areEqual(this.name, command.name) && Intrinsics.areEqual(this.arguments, command.arguments);
      }
   }

   @Override
   public final int hashCode() {
      // Requires non-null name and arguments.
      return this.name.hashCode() * 31 + this.arguments.hashCode();
   }

   @Override
   public final String toString() {
      return "AssistantCommand(name=" + this.name + ", arguments=" + this.arguments + ")";
   }
}
