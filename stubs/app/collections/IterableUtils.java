// Stand-in for kotlin.collections.CollectionsKt's collectionSizeOrDefault under the made-up name
// app.collections.IterableUtils.
package app.collections;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return T4.q_2.Q(iterable, defaultSize);
    }
}
