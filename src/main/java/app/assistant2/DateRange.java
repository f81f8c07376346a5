/*
 * Value holder for a start and end string used by the range tools. equals and hashCode both use
 * the two fields, so ranges with the same text match as map or set keys.
 */
package app.assistant2;

import androidx.health.platform.client.proto.Y_2;

import h5.Intrinsics;

public final class DateRange {
   public final String start;
   public final String end;

   public DateRange(String start, String end) {
      super();
      Intrinsics.e(start, "start");
      Intrinsics.e(end, "end");
      this.start = start;
      this.end = end;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DateRange)) {
         return false;
      } else {
         DateRange range = (DateRange)other;
         if(!Intrinsics.a(this.start, range.start)) {
            return false;
         } else if(!Intrinsics.a(this.end, range.end)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // Combines the fields as 31 times the start hash plus the end hash, matching the two fields
      // equals compares.
      return this.start.hashCode() * 31 + this.end.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("DateRange(start=");
      builder.append(this.start);
      builder.append(", end=");
      // Produces text such as DateRange(start=a, end=b).
      return Y_2.p(builder, this.end, ")");
   }
}
