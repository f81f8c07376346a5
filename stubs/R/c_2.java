// Stand-in for kotlinx.collections.immutable's PersistentHashMap (the Compose runtime's copy) under
// the scrambled name the app's files use: j its size, k the empty map, containsKey. It keeps its
// entries in insertion order (a LinkedHashMap).
package R;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class c_2 {
    public static final c_2 k = new c_2(new LinkedHashMap());

    public final Map map;
    public final int j;

    public c_2(LinkedHashMap map) {
        this.map = Collections.unmodifiableMap(map);
        this.j = map.size();
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }
}
