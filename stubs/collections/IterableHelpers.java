// Stand-in for kotlin.collections.CollectionsKt under the made-up name collections.IterableHelpers
// (see collections.CollectionUtils).
package collections;

public final class IterableHelpers extends CollectionUtils {
    private IterableHelpers() {
    }
}
