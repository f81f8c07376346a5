/*
 * Bundles five double totals for spend, investment, savings, self and credit with a long
 * spendCount into one immutable value; every field is primitive, so there are no null checks and
 * an all-zero summary is a valid value.
 */
package app.backup3;

public final class SpendSummaryTotals {

    public final double creditTotal;
    public final long spendCount;

    public final double selfTotal;

    public final double investmentTotal;

    public final double spendTotal;

    public final double savingsTotal;

    /**
     * Arguments run from spendTotal first to spendCount last, the order that equals, hashCode and
     * toString use, not the field declaration order.
     */
    public SpendSummaryTotals(double spendTotal, double investmentTotal, double savingsTotal, double selfTotal, double creditTotal, long spendCount) {
        this.spendTotal = spendTotal;
        this.investmentTotal = investmentTotal;
        this.savingsTotal = savingsTotal;
        this.selfTotal = selfTotal;
        this.creditTotal = creditTotal;
        this.spendCount = spendCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpendSummaryTotals)) {
            return false;
        }
        SpendSummaryTotals spendSummaryTotals = (SpendSummaryTotals) obj;
        // Each total compares with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        return Double.compare(this.spendTotal, spendSummaryTotals.spendTotal) == 0 && Double.compare(this.investmentTotal, spendSummaryTotals.investmentTotal) == 0 && Double.compare(this.savingsTotal, spendSummaryTotals.savingsTotal) == 0 && Double.compare(this.selfTotal, spendSummaryTotals.selfTotal) == 0 && Double.compare(this.creditTotal, spendSummaryTotals.creditTotal) == 0 && this.spendCount == spendSummaryTotals.spendCount;
    }

    public int hashCode() {
        // A base-31 polynomial over the fields in constructor order: ((((h(spend)*31 +
        // h(investment))*31 + h(savings))*31 + h(self))*31 + h(credit))*31 +
        // Long.hashCode(spendCount); e.g. all totals 0.0 and spendCount 2 give 2.
        return Long.hashCode(this.spendCount) + ((Double.hashCode(this.creditTotal) + ((Double.hashCode(this.selfTotal) + ((Double.hashCode(this.savingsTotal) + ((Double.hashCode(this.investmentTotal) + (Double.hashCode(this.spendTotal) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SpendSummaryTotals(spendTotal=");
        sb.append(this.spendTotal);
        sb.append(", investmentTotal=");
        sb.append(this.investmentTotal);
        sb.append(", savingsTotal=");
        sb.append(this.savingsTotal);
        sb.append(", selfTotal=");
        sb.append(this.selfTotal);
        sb.append(", creditTotal=");
        sb.append(this.creditTotal);
        sb.append(", spendCount=");
        sb.append(this.spendCount);
        sb.append(')');
        return sb.toString();
    }
}
