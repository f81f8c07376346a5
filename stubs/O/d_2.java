// Stand-in for Compose's MutableVector under the scrambled name the app's files use: k the size,
// d(index, list) = addAll, m() = isNotEmpty, o(index) = removeAt, i(element) = contains, b(element) = add.
package O;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class d_2 {
    private final ArrayList<Object> items;
    public int k;

    public d_2(Object[] content) {
        items = new ArrayList<>();
    }

    public boolean d(int index, List list) {
        items.addAll(index, list);
        k = items.size();
        return !list.isEmpty();
    }

    public boolean m() {
        return k != 0;
    }

    public Object o(int index) {
        Object removed = items.remove(index);
        k = items.size();
        return removed;
    }

    public boolean i(Object element) {
        return items.contains(element);
    }

    public void b(Object element) {
        items.add(element);
        k = items.size();
    }
}
