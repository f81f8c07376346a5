// Stand-in for Compose's LruCache (androidx.compose.ui.text.caches) under the scrambled name the
// app's files use: b(key) get, e(key, value) put; the work is android.util.LruCache's.
package J5;

public final class c_2 {
    private final android.util.LruCache<Object, Object> cache;

    public c_2(int maxSize) {
        this.cache = new android.util.LruCache<>(maxSize);
    }

    public Object b(Object key) {
        return cache.get(key);
    }

    public Object e(Object key, Object value) {
        return cache.put(key, value);
    }
}
