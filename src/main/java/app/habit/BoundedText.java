/*
 * Immutable holder pairing a text with a byte count and a truncation flag. equals, hashCode and
 * toString each use all three fields, so two instances match only when the text, the count and the
 * flag all agree.
 */
package app.habit;

import kotlin.jvm.internal.Intrinsics;

public final class BoundedText {
   public final String text;
   public final int bytesRead;
   public final boolean truncated;

   public BoundedText(String text, int bytesRead, boolean truncated) {
      this.text = text;
      this.bytesRead = bytesRead;
      this.truncated = truncated;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BoundedText)) {
         return false;
      } else {
         BoundedText otherText = (BoundedText)other;
         if (!Intrinsics.areEqual(this.text, otherText.text)) {
            return false;
         } else if (this.bytesRead != otherText.bytesRead) {
            return false;
         } else {
            return this.truncated == otherText.truncated;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash of the truncated flag is added to the result of s.j.a, which receives bytesRead,
      // the text's hash multiplied by 31, and 31; instances that are equal therefore get equal
      // hashes.
      return Boolean.hashCode(this.truncated)
         + s.j.a(this.bytesRead, this.text.hashCode() * 31, 31);
   }

   @Override
   public final String toString() {
      return "BoundedText(text=" + this.text + ", bytesRead=" + this.bytesRead + ", truncated=" + this.truncated + ")";
   }
}
