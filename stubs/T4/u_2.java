// Stand-in for kotlin.collections.CollectionsKt's removeLast and removeAll (and toCollection) under the scrambled name the app's
// files use.
package T4;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class u_2 {
    private u_2() {
    }

    /** toCollection(source, destination): adds every element of source to destination */
    public static java.util.Collection S(Iterable source, java.util.Collection destination) {
        return CollectionsKt.toCollection(source, destination);
    }

    /** removeLast */
    public static Object V(List list) {
        return CollectionsKt.removeLast(list);
    }

    /** removeAll(predicate) */
    public static boolean T(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
