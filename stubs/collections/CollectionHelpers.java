// Stand-in for kotlin.collections.ArraysKt / CollectionsKt under the made-up name
// collections.CollectionHelpers (see collections.ArrayUtils).
package collections;

public final class CollectionHelpers extends ArrayUtils {
    private CollectionHelpers() {
    }
}
