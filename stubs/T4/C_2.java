// Stand-in for kotlin.collections.MapsKt under the scrambled name the app's files use; its pairs
// are S4.h_2 or kotlin.Pair. Each member hands on to the real function named in its comment.
package T4;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class C_2 {
    private C_2() {
    }

    /** mapOf(vararg pairs) */
    public static Map A(S4.h_2[] pairs) {
        // With no pairs this gives a new empty LinkedHashMap, while Kotlin's mapOf gives its
        // shared EmptyMap.
        LinkedHashMap map = new LinkedHashMap(y(pairs.length));
        C(map, pairs);
        return map;
    }

    /** mapOf(vararg pairs) */
    public static Map A(kotlin.Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** putAll(pairs) */
    public static void C(Map map, S4.h_2[] pairs) {
        for (S4.h_2 pair : pairs) {
            map.put(pair.i_2, pair.j);
        }
    }

    /** plus(pair) */
    public static Map B(Map map, S4.h_2 pair) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.i_2, pair.j);
        return result;
    }

    /** toMap(pairs) */
    public static Map D(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object pair : pairs) {
            if (pair instanceof S4.h_2) {
                map.put(((S4.h_2) pair).i_2, ((S4.h_2) pair).j);
            } else {
                map.put(((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond());
            }
        }
        return map;
    }

    /** toMutableMap */
    public static LinkedHashMap F(Map map) {
        return new LinkedHashMap(map);
    }

    /** mapCapacity */
    public static int y(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
