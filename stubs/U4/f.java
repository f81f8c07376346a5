// Stand-in for kotlin.collections.builders.MapBuilder (what buildMap { } fills) under the
// scrambled name the app's files use; b() is build().
package U4;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class f extends LinkedHashMap {
    public Map b() {
        // The map itself stays writable here, and later puts show through this view, while
        // Kotlin's build() makes the builder read-only.
        return Collections.unmodifiableMap(this);
    }
}
