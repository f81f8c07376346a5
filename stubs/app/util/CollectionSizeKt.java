// Stand-in for kotlin.collections.CollectionsKt's collectionSizeOrDefault under the made-up name
// app.util.CollectionSizeKt (see collections.CollectionSizeKt).
package app.util;

public final class CollectionSizeKt extends collections.CollectionSizeKt {
    private CollectionSizeKt() {
    }
}
