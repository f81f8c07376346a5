/*
 * Pairs a non-null merchant with a double total as an immutable value compared on both fields.
 */
package app.backup3;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantSum {

    public final String merchant;
    public final double total;

    public MerchantSum(String merchant, double total) {
        Intrinsics.checkNotNullParameter(merchant, "merchant");
        this.merchant = merchant;
        this.total = total;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MerchantSum)) {
            return false;
        }
        MerchantSum merchantSum = (MerchantSum) obj;
        // Double.compare makes NaN totals equal to each other and keeps 0.0 and -0.0 apart,
        // consistent with hashCode.
        return Intrinsics.areEqual(this.merchant, merchantSum.merchant) && Double.compare(this.total, merchantSum.total) == 0;
    }

    public int hashCode() {
        // For a total of 0.0 the result is merchant.hashCode() * 31, since Double.hashCode(0.0) is
        // 0.
        return Double.hashCode(this.total) + (this.merchant.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MerchantSum(merchant=");
        sb.append(this.merchant);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(')');
        return sb.toString();
    }
}
