// Stand-in for kotlin.collections.CollectionsKt's collectionSizeOrDefault under the made-up name
// collections.CollectionSizeKt; the other made-up names of it extend this one.
package collections;

public class CollectionSizeKt {
    protected CollectionSizeKt() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return T4.q_2.Q(iterable, defaultSize);
    }
}
