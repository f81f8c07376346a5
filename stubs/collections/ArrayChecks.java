// Stand-in for kotlin.collections.ArraysKt's contentDeepEquals under the made-up name
// collections.ArrayChecks.
package collections;

import kotlin.collections.ArraysKt;

public final class ArrayChecks {
    private ArrayChecks() {
    }

    public static boolean contentDeepEquals(Object[] array, Object[] other) {
        return ArraysKt.contentDeepEquals(array, other);
    }
}
