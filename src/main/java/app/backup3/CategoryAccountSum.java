/*
 * Holds one total for a category on one account, keyed by category, bank name, account id and last
 * four digits, as an immutable value whose equality, hash and text form use all five fields.
 * Unlike AccountSum, total is the last constructor argument, so moving a call between the two
 * types changes argument positions.
 */
package app.backup3;

import app.chat.stream.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAccountSum {

    public final String category;
    public final String bankName;
    public final String accountId;
    public final String accountLast4;
    public final double total;

    /**
     * Each of the four strings is rejected with an exception naming the parameter when null; total
     * accepts any double, including NaN.
     */
    public CategoryAccountSum(String category, String bankName, String accountId, String accountLast4, double total) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(accountLast4, "accountLast4");
        this.category = category;
        this.bankName = bankName;
        this.accountId = accountId;
        this.accountLast4 = accountLast4;
        this.total = total;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryAccountSum)) {
            return false;
        }
        CategoryAccountSum categoryAccountSum = (CategoryAccountSum) obj;
        // Strings compare with Intrinsics.areEqual and the total with Double.compare, so NaN
        // equals NaN and 0.0 differs from -0.0.
        return Intrinsics.areEqual(this.category, categoryAccountSum.category) && Intrinsics.areEqual(this.bankName, categoryAccountSum.bankName) && Intrinsics.areEqual(this.accountId, categoryAccountSum.accountId) && Intrinsics.areEqual(this.accountLast4, categoryAccountSum.accountLast4) && Double.compare(this.total, categoryAccountSum.total) == 0;
    }

    public int hashCode() {
        // Chains category, bankName, accountId and accountLast4 in that order, then adds
        // Double.hashCode(total).
        return Double.hashCode(this.total) + HashUtil.combine(HashUtil.combine(HashUtil.combine(this.category.hashCode() * 31, 31, this.bankName), 31, this.accountId), 31, this.accountLast4);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CategoryAccountSum(category=");
        sb.append(this.category);
        sb.append(", bankName=");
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
