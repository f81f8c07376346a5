// Stand-in for androidx.collection's MutableScatterSet under the scrambled name the app's files use: a
// the metadata words, b the elements, a(element) add. Backed by a plain set; the metadata has one
// group, so walks over it see no slots, and elements are read through the set.
package p;

import java.util.LinkedHashSet;

public class F_2 {
    public long[] a = new long[] {0x8080808080808080L, 0x8080808080808080L};
    public Object[] b = new Object[8];
    public final LinkedHashSet<Object> set = new LinkedHashSet<>();

    public boolean a(Object element) {
        return set.add(element);
    }
}
