// Stand-in for kotlin.collections.ArraysKt / CollectionsKt under the made-up name
// collections.ListUtils (see collections.ArrayUtils).
package collections;

public final class ListUtils extends ArrayUtils {
    private ListUtils() {
    }
}
