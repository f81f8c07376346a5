// Stand-in for kotlin.collections.ArraysKt / CollectionsKt under the made-up name
// collections.ArrayHelpers (see collections.ArrayUtils).
package collections;

public final class ArrayHelpers extends ArrayUtils {
    private ArrayHelpers() {
    }
}
