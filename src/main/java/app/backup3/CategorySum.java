/*
 * Pairs a non-null category with a double total as an immutable value compared on both fields.
 */
package app.backup3;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySum {

    public final String category;
    public final double total;

    public CategorySum(String category, double total) {
        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
        this.total = total;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategorySum)) {
            return false;
        }
        CategorySum categorySum = (CategorySum) obj;
        // Double.compare treats NaN totals as equal and keeps 0.0 apart from -0.0, in line with
        // Double.hashCode.
        return Intrinsics.areEqual(this.category, categorySum.category) && Double.compare(this.total, categorySum.total) == 0;
    }

    public int hashCode() {
        // Example: a category hash h and a total of 0.0 give h * 31, since Double.hashCode(0.0) is
        // 0.
        return Double.hashCode(this.total) + (this.category.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CategorySum(category=");
        sb.append(this.category);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(')');
        return sb.toString();
    }
}
