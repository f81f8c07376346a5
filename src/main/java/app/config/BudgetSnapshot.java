/*
 * Holds one budget state and turns it into a JSONObject for storage. The state covers income,
 * investment, rent, savings goal, subscriptions total, reminder settings, and two JSON-array
 * strings for fixed payments and savings entries. toJson parses those two strings back into
 * arrays, so they are nested as real arrays rather than quoted text. equals and hashCode cover
 * every field and compare the JSON strings as plain text, so two snapshots whose arrays differ
 * only in spacing are unequal.
 */
package app.config;

import kotlin.ResultKt;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BudgetSnapshot {
   public final double income;
   public final double investment;
   public final double rent;
   /**
    * Kept as raw JSON-array text; toJson parses it again on every call.
    */
   public final String fixedPaymentsJson;
   public final boolean reminderEnabled;
   public final int reminderDay;
   public final double savingsGoal;
   public final String savingsEntriesJson;
   public final double subscriptionsTotal;

   public BudgetSnapshot(double income, double investment, double rent, String fixedPaymentsJson, boolean reminderEnabled, int reminderDay, double savingsGoal, String savingsEntriesJson, double subscriptionsTotal) {
      this.income = income;
      this.investment = investment;
      this.rent = rent;
      this.fixedPaymentsJson = fixedPaymentsJson;
      this.reminderEnabled = reminderEnabled;
      this.reminderDay = reminderDay;
      this.savingsGoal = savingsGoal;
      this.savingsEntriesJson = savingsEntriesJson;
      this.subscriptionsTotal = subscriptionsTotal;
   }

   // Stored JSON arrays that fail to parse are written as empty arrays
   public final JSONObject toJson() throws JSONException {
      // org.json's put with a double throws JSONException for NaN or infinite values, which is why
      // toJson declares that exception.
      JSONObject json = new JSONObject().put("income", this.income).put("investment", this.investment).put("rent", this.rent);
      String fixedPayments = this.fixedPaymentsJson;
      Object fixedParsed;
      try {
         // Any Throwable from parsing is caught and kept as a Failure rather than thrown. For
         // example "[1,2]" is nested as-is, while "oops" leads to an empty array under
         // fixedPayments.
         fixedParsed = new JSONArray(fixedPayments);
      } catch (Throwable e) {
         fixedParsed = ResultKt.createFailure(e);
      }

      JSONArray emptyFixed = new JSONArray();
      // The cast succeeds because the non-Failure branch always holds a JSONArray.
      JSONObject withFixed = json.put("fixedPayments", (JSONArray)(fixedParsed instanceof Failure ? emptyFixed : fixedParsed))
            .put("reminderEnabled", this.reminderEnabled).put("reminderDay", this.reminderDay).put("savingsGoal", this.savingsGoal);
      String savingsEntries = this.savingsEntriesJson;
      Object savingsParsed;
      try {
         savingsParsed = new JSONArray(savingsEntries);
      } catch (Throwable e) {
         savingsParsed = ResultKt.createFailure(e);
      }

      JSONArray emptySavings = new JSONArray();
      // The two strings are parsed independently, so one malformed string does not blank the other
      // array.
      JSONObject result = withFixed.put("savingsEntries", (JSONArray)(savingsParsed instanceof Failure ? emptySavings : savingsParsed))
            .put("subscriptionsTotal", this.subscriptionsTotal);
      return result;
   }

   @Override
   public final boolean equals(Object var1) {
      if(this == var1) {
         return true;
      } else if(!(var1 instanceof BudgetSnapshot)) {
         return false;
      } else {
         BudgetSnapshot other = (BudgetSnapshot)var1;
         // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0, matching the
         // Double.hashCode used below.
         if(Double.compare(this.income, other.income) != 0) {
            return false;
         } else if(Double.compare(this.investment, other.investment) != 0) {
            return false;
         } else if(Double.compare(this.rent, other.rent) != 0) {
            return false;
         } else if(!Intrinsics.areEqual(this.fixedPaymentsJson, other.fixedPaymentsJson)) {
            return false;
         } else if(this.reminderEnabled != other.reminderEnabled) {
            return false;
         } else if(this.reminderDay != other.reminderDay) {
            return false;
         } else if(Double.compare(this.savingsGoal, other.savingsGoal) != 0) {
            return false;
         } else if(!Intrinsics.areEqual(this.savingsEntriesJson, other.savingsEntriesJson)) {
            return false;
         } else {
            return Double.compare(this.subscriptionsTotal, other.subscriptionsTotal) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the nine fields in declaration order with multiplier 31, adding reminderDay as its
      // plain int value. Both JSON string fields must be non-null or this throws.
      return (((((((Double.hashCode(this.income) * 31 + Double.hashCode(this.investment)) * 31 + Double.hashCode(this.rent)) * 31 + this.fixedPaymentsJson.hashCode()) * 31 + Boolean.hashCode(this.reminderEnabled)) * 31 + this.reminderDay) * 31 + Double.hashCode(this.savingsGoal)) * 31 + this.savingsEntriesJson.hashCode()) * 31 + Double.hashCode(this.subscriptionsTotal);
   }

   @Override
   public final String toString() {
      return "BudgetSnapshot(income=" + this.income + ", investment=" + this.investment + ", rent=" + this.rent + ", fixedPaymentsJson=" + this.fixedPaymentsJson + ", reminderEnabled=" + this.reminderEnabled + ", reminderDay=" + this.reminderDay + ", savingsGoal=" + this.savingsGoal + ", savingsEntriesJson=" + this.savingsEntriesJson + ", subscriptionsTotal=" + this.subscriptionsTotal + ")";
   }
}
