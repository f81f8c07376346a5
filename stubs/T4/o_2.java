// Stand-in for kotlin.collections.CollectionsKt (the Iterable/List extensions) under the scrambled
// name the app's files use; each member hands on to the real function named in its comment.
package T4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Passes each call straight to the kotlin-stdlib function named in its comment, but a0 always
 * drops exactly one element, where the library's dropLast takes any count. i0 always passes limit
 * -1 and truncated "...", so a caller cannot set those two the way the library's function allows.
 */
public class o_2 {
    protected o_2() {
    }

    /** toMutableList */
    public static List A0(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /** toMutableSet */
    public static Set C0(Iterable iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    /** toSet */
    public static Set D0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** chunked */
    public static List X(Iterable iterable, int size) {
        return CollectionsKt.chunked(iterable, size);
    }

    /** contains */
    public static boolean Y(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** dropLast(1) */
    public static List a0(List list) {
        return CollectionsKt.dropLast(list, 1);
    }

    /** first */
    public static Object c0(List list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static Object d0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull */
    public static Object e0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString$default without limit and truncated: mask bits 1, 2, 4 and 32 leave out the
     *  separator, prefix, postfix and transform. */
    public static String i0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }

    /** last */
    public static Object j0(List list) {
        return CollectionsKt.last(list);
    }

    /** lastOrNull */
    public static Object k0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** plus */
    public static ArrayList n0(Collection collection, Iterable elements) {
        ArrayList result = new ArrayList(collection);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    /** single */
    public static Object q0(List list) {
        return CollectionsKt.single(list);
    }

    /** sorted */
    public static List r0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** sortedWith */
    public static List s0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take */
    public static List t0(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    /** toCollection */
    public static Collection v0(Iterable iterable, Collection destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }

    /** toList */
    public static List y0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
