// Stand-in for kotlin.coroutines.CoroutineContext.Key under the scrambled name the app's files use.
// Each real key has one g_2, so keys can still be compared with ==.
package W4;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.coroutines.CoroutineContext;

public final class g_2 implements CoroutineContext.Key {
    private static final ConcurrentHashMap<CoroutineContext.Key, g_2> KEYS = new ConcurrentHashMap<>();

    final CoroutineContext.Key key;

    private g_2(CoroutineContext.Key key) {
        this.key = key;
    }

    public static g_2 of(CoroutineContext.Key key) {
        if (key instanceof g_2) {
            return (g_2) key;
        }
        return KEYS.computeIfAbsent(key, g_2::new);
    }

    static CoroutineContext.Key real(CoroutineContext.Key key) {
        return key instanceof g_2 ? ((g_2) key).key : key;
    }

    @Override
    public String toString() {
        return key.toString();
    }
}
