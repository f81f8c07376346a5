// Stand-in for the iterator of kotlin.collections.AbstractList under the made-up name
// app.collections.ListCursor (the same class as T4.c_2, which it hands on to).
package app.collections;

import java.util.Iterator;
import java.util.List;

public final class ListCursor implements Iterator {
    private final T4.c_2 iterator;

    public ListCursor(int index, List list) {
        this.iterator = new T4.c_2(index, list);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
