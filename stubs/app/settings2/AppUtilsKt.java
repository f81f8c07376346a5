// Stand-in for kotlin.comparisons.ComparisonsKt under the made-up name app.settings2.AppUtilsKt:
// compareNullable is compareValues (null sorts first).
package app.settings2;

public final class AppUtilsKt {
    private AppUtilsKt() {}

    public static int compareNullable(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    // (assist2) the same compareValues under its own name (ResultComparator).
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
