/*
 * Immutable UI value describing a tool call that waits for approval: the tool's name and a
 * summary, compared and hashed by both fields.
 */
package app.chat;

import androidx.health.platform.client.proto.Y_2;

import kotlin.jvm.internal.Intrinsics;

public final class PendingToolApprovalUi {
   public final String toolName;
   public final String summary;

   public PendingToolApprovalUi(String toolName, String summary) {
      // Only summary is checked for null; toolName is stored as passed.
      Intrinsics.checkNotNullParameter(summary, "summary");
      this.toolName = toolName;
      this.summary = summary;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PendingToolApprovalUi)) {
         return false;
      } else {
         PendingToolApprovalUi approval = (PendingToolApprovalUi)other;
         if(!Intrinsics.areEqual(this.toolName, approval.toolName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.summary, approval.summary);
         }
      }
   }

   @Override
   public final int hashCode() {
      // toolName hash times 31 plus summary hash, covering the two fields equals compares.
      return this.toolName.hashCode() * 31 + this.summary.hashCode();
   }

   @Override
   public final String toString() {
      // Starts the text with the class name and toolName, then hands the builder, summary and
      // closing parenthesis to Y_2.p, whose result is returned.
      return Y_2.p(new StringBuilder("PendingToolApprovalUi(toolName=").append(this.toolName).append(", summary="), this.summary, ")");
   }
}
