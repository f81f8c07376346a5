/*
 * Holds one account's total as an immutable value keyed by bank name, account id and last four
 * digits, with equality, hashing and text form covering all four fields. The constructor takes
 * total first, unlike CategoryAccountSum, and rejects a null for any of the three strings.
 */
package app.backup3;

import app.chat.stream.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSum {

    public final String bankName;
    public final String accountId;
    public final String accountLast4;
    public final double total;

    public AccountSum(double total, String bankName, String accountId, String accountLast4) {
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accountLast4, "accountLast4");
        this.bankName = bankName;
        this.accountId = accountId;
        this.accountLast4 = accountLast4;
        this.total = total;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSum)) {
            return false;
        }
        AccountSum accountSum = (AccountSum) obj;
        // Double.compare makes two NaN totals equal and 0.0 unequal to -0.0, which matches
        // Double.hashCode in hashCode.
        return Intrinsics.areEqual(this.bankName, accountSum.bankName) && Intrinsics.areEqual(this.accountId, accountSum.accountId) && Intrinsics.areEqual(this.accountLast4, accountSum.accountLast4) && Double.compare(this.total, accountSum.total) == 0;
    }

    public int hashCode() {
        // Starts from bankName's hash times 31, folds in accountId then accountLast4 through
        // HashUtil.combine, and adds the total's hash last.
        return Double.hashCode(this.total) + HashUtil.combine(HashUtil.combine(this.bankName.hashCode() * 31, 31, this.accountId), 31, this.accountLast4);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AccountSum(bankName=");
        sb.append(this.bankName);
        sb.append(", accountId=");
        sb.append(this.accountId);
        sb.append(", accountLast4=");
        sb.append(this.accountLast4);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(')');
        return sb.toString();
    }
}
