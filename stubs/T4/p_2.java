// Stand-in for kotlin.collections.CollectionsKt (list builders and checks) under the scrambled
// name the app's files use; each member hands on to the real function named in its comment.
package T4;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class p_2 {
    protected p_2() {
    }

    /** lastIndex */
    public static int K(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(vararg) */
    public static List L(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** arrayListOf(vararg) */
    public static ArrayList M(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** throwCountOverflow */
    public static void O() {
        CollectionsKt.throwCountOverflow();
    }

    /** throwIndexOverflow */
    public static void P() {
        CollectionsKt.throwIndexOverflow();
    }
}
