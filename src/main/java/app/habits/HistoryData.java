/*
 * Immutable value holding one item's history: a name, a months list, the done, elapsed and missed
 * counts, and an optional since string. equals, hashCode and toString all use the six fields, so
 * two instances with equal contents compare equal and hash alike.
 */
package app.habits;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryData {
   public final String name;
   /**
    * Declared as Object, but the only constructor stores a List here.
    */
   public final Object months;
   public final int doneCount;
   public final int elapsedCount;
   public final int missedCount;
   public final String since;

   /**
    * name and months must be non-null, because equals and hashCode call methods on them directly;
    * since may be null.
    */
   public HistoryData(String name, List months, int doneCount, int elapsedCount, int missedCount, String since) {
      this.name = name;
      this.months = months;
      this.doneCount = doneCount;
      this.elapsedCount = elapsedCount;
      this.missedCount = missedCount;
      this.since = since;
   }

   @Override
   public final boolean equals(Object other) {
      // The same reference returns true at once. Otherwise the fields are compared in declaration
      // order, and the first difference returns false.
      if (this != other) {
         if (!(other instanceof HistoryData)) {
            return false;
         } else {
            HistoryData that = (HistoryData)other;
            if (!this.name.equals(that.name)) {
               return false;
            } else if (!this.months.equals(that.months)) {
               return false;
            } else if (this.doneCount != that.doneCount) {
               return false;
            } else if (this.elapsedCount != that.elapsedCount) {
               return false;
            } else if (this.missedCount != that.missedCount) {
               return false;
            } else {
               return Intrinsics.areEqual(this.since, that.since);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded into a running total that is multiplied by 31 before the next field
      // is added. The three counts go through s.j.a with the running value and 31.
      int nameHash = this.name.hashCode() * 31;
      int monthsHash = (this.months.hashCode() + nameHash) * 31;
      int doneHash = s.j.a(this.doneCount, monthsHash, 31);
      int elapsedHash = s.j.a(this.elapsedCount, doneHash, 31);
      int missedHash = s.j.a(this.missedCount, elapsedHash, 31);
      String since = this.since;
      int sinceHash;
      // A null since adds 0, matching the null-tolerant comparison in equals.
      if (since == null) {
         sinceHash = 0;
      } else {
         sinceHash = since.hashCode();
      }

      return missedHash + sinceHash;
   }

   @Override
   public final String toString() {
      return androidx.health.platform.client.proto.Y_2.p(new StringBuilder("HistoryData(name=").append(this.name)
            .append(", months=").append(this.months).append(", doneCount=").append(this.doneCount)
            .append(", elapsedCount=").append(this.elapsedCount).append(", missedCount=").append(this.missedCount)
            .append(", since="), this.since, ")");
   }
}
