// Stand-in for kotlin.collections.CollectionsKt's collectionSizeOrDefault under the scrambled name
// the app's files use.
package T4;

import java.util.Collection;

public final class q_2 {
    private q_2() {
    }

    public static int Q(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
