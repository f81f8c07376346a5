// Stand-in for kotlin.collections.CollectionsKt under the made-up name
// app.collections.CollectionUtils (see collections.CollectionUtils).
package app.collections;

public final class CollectionUtils extends collections.CollectionUtils {
    private CollectionUtils() {
    }
}
