// Stand-in for kotlin.collections.ArraysKt / CollectionsKt under the made-up name
// collections.ListBuilders (see collections.ArrayUtils).
package collections;

public final class ListBuilders extends ArrayUtils {
    private ListBuilders() {
    }

    public static java.util.ArrayList mutableListOf(Object... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}
