// Stand-in for kotlin.collections.ArraysKt (and listOfNotNull) under the scrambled name the app's
// files use; each member hands on to the real function named in its comment.
package T4;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {
    }

    /** listOfNotNull(vararg) */
    public static List E(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    /** joinToString$default with the empty separator, keeping the transform: mask bit 32 leaves
     *  the transform out too. */
    public static String H(Object[] array, Function1 transform, int mask) {
        // The separator is always empty here, and mask bits other than 32 are ignored.
        return ArraysKt.joinToString(array, "", "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** toList */
    public static List I(Object[] array) {
        return ArraysKt.toList(array);
    }

    /** toMutableList */
    public static ArrayList J(int[] array) {
        ArrayList list = new ArrayList(array.length);
        for (int value : array) {
            list.add(value);
        }
        return list;
    }

    /** toSet */
    public static Set K(Object[] array) {
        return ArraysKt.toSet(array);
    }
}
