// Stand-in for androidx.collection's MutableScatterMap under the scrambled name the app's files use,
// over a LinkedHashMap: e the size, a() clear, b(key) containsKey, e(key) get, i(key, value) set.
package p;

import java.util.LinkedHashMap;

public final class C_2 {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    public int e;

    public void a() {
        map.clear();
        e = 0;
    }

    public boolean b(Object key) {
        return map.containsKey(key);
    }

    public Object e(Object key) {
        return map.get(key);
    }

    public void i(Object key, Object value) {
        map.put(key, value);
        e = map.size();
    }
}
