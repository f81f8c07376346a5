// Stand-in for kotlin.collections.MapsKt under the made-up name collections.MapUtils (pairs are
// S4.h_2, see T4.C_2); the other made-up names of MapsKt extend it.
package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

public class MapUtils {
    protected MapUtils() {
    }

    public static Map mapOf(S4.h_2... pairs) {
        return T4.C_2.A(pairs);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Object getValue(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }
}
