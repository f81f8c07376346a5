// Stand-in for Compose's SemanticsConfiguration under the scrambled name the app's files use: the
// semantics properties a semantics block sets (c = set(key, value)). See standin.compose.Semantics.
package E0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class j implements SemanticsPropertyReceiver {
    private final LinkedHashMap<u_2, Object> values = new LinkedHashMap<>();
    // The same map under the field name R8 gave it (the app's scroll-capture walk reads it).
    public final LinkedHashMap<u_2, Object> i_2 = values;

    public void c(u_2 key, Object value) {
        values.put(key, value);
    }

    /**
     * A missing key gives null here; Compose's get throws.
     */
    public Object get(u_2 key) {
        return values.get(key);
    }

    public Map<u_2, Object> values() {
        return values;
    }

    @Override
    public String toString() {
        return "SemanticsConfiguration" + values;
    }
}
