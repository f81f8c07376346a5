// Stand-in for kotlin.collections.CollectionsKt under the made-up name collections.IterableText
// (see collections.CollectionUtils).
package collections;

public final class IterableText extends CollectionUtils {
    private IterableText() {
    }
}
