// Stand-in for kotlin.collections.EmptyMap under the scrambled name the app's files use; i_2 is the
// empty map.
package T4;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * Deserializing gives a new instance here, while Kotlin's EmptyMap resolves back to its single
 * instance.
 */
public final class y_2 extends AbstractMap implements Serializable {
    public static final y_2 i_2 = new y_2();

    private y_2() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
