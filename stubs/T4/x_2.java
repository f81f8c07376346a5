// Stand-in for kotlin.collections.EmptyList under the scrambled name the app's files use; i_2 is
// the empty list.
package T4;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Deserializing gives a new instance here, while Kotlin's EmptyList resolves back to its single
 * instance.
 */
public final class x_2 extends AbstractList implements RandomAccess, Serializable {
    public static final x_2 i_2 = new x_2();

    private x_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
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
