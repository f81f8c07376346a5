// Stand-in for kotlin.collections.ArraysKt / CollectionsKt (arrays to lists and sets) under the
// made-up name collections.ArrayUtils; the other made-up names of these functions extend it.
package collections;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public class ArrayUtils {
    protected ArrayUtils() {
    }

    public static List asList(Object... elements) {
        return ArraysKt.asList(elements);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static Set setOf(Object... elements) {
        return ArraysKt.toSet(elements);
    }

    public static int lastIndex(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }
}
