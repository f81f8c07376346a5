// Stand-in for kotlin.collections.CollectionsKt under the made-up name collections.CollectionUtils
// (skip is drop, toArrayList is toMutableList); the other made-up names of CollectionsKt extend it.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class CollectionUtils {
    protected CollectionUtils() {
    }

    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static List drop(Iterable iterable, int count) {
        return CollectionsKt.drop(iterable, count);
    }

    public static List skip(Iterable iterable, int count) {
        return CollectionsKt.drop(iterable, count);
    }

    public static List take(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    // joinToString$default without limit and truncated: mask bits 1, 2, 4 and 32 leave out the
    // separator, prefix, postfix and transform.
    public static String joinToString$default(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return T4.o_2.i0(iterable, separator, prefix, postfix, transform, mask);
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return T4.o_2.i0(iterable, separator, prefix, postfix, transform, mask);
    }

    // Kotlin's plus on a Collection builds an ArrayList, which callers keep as one.
    public static ArrayList plus(Collection collection, Object element) {
        // Unlike Kotlin's plus of one element, an Iterable here is spread into its elements, not
        // added whole.
        if (element instanceof Iterable) {
            return (ArrayList) CollectionsKt.plus(collection, (Iterable) element);
        }
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static ArrayList plusElement(Collection collection, Object element) {
        return (ArrayList) CollectionsKt.plus(collection, element);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    // Kotlin's toMutableList on a Collection builds an ArrayList, which callers keep as one.
    public static ArrayList toArrayList(Collection collection) {
        return (ArrayList) CollectionsKt.toMutableList(collection);
    }

    public static Set toMutableSet(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static List sorted(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
