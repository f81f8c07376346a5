/*
 * Immutable pair of an id and a display label, with equality, hashing and text form all derived
 * from both fields.
 */
package app.assistant;

import kotlin.jvm.internal.Intrinsics;

public final class AssistantChoice {
   public final String id;
   public final String label;

   public AssistantChoice(String id, String label) {
      this.id = id;
      this.label = label;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AssistantChoice)) {
         return false;
      } else {
         AssistantChoice choice = (AssistantChoice)other;
         return Intrinsics.areEqual(this.id, choice.id) && Intrinsics.areEqual(this.label, choice.label);
      }
   }

   @Override
   public final int hashCode() {
      // Needs non-null id and label; e.g. id "a" (hash 97) and label "b" (hash 98) give 97*31+98 =
      // 3105.
      return this.id.hashCode() * 31 + this.label.hashCode();
   }

   @Override
   public final String toString() {
      return "AssistantChoice(id=" + this.id + ", label=" + this.label + ")";
   }
}
