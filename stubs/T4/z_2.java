// Stand-in for kotlin.collections.EmptySet under the scrambled name the app's files use; i_2 is the
// empty set.
package T4;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * Deserializing gives a new instance here, while Kotlin's EmptySet resolves back to its single
 * instance.
 */
public final class z_2 extends AbstractSet implements Serializable {
    public static final z_2 i_2 = new z_2();

    private z_2() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
