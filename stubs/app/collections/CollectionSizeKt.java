// Stand-in for kotlin.collections.CollectionsKt's collectionSizeOrDefault under the made-up name
// app.collections.CollectionSizeKt (see collections.CollectionSizeKt).
package app.collections;

public final class CollectionSizeKt extends collections.CollectionSizeKt {
    private CollectionSizeKt() {
    }
}
