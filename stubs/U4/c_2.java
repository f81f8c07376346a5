// Stand-in for kotlin.collections.builders.ListBuilder (what buildList { } fills) under the
// scrambled name the app's files use: a mutable list until b() makes it read-only.
package U4;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Keeps its elements in a private ArrayList, and after b() every set, add and removeAt throws
 * UnsupportedOperationException. Its list iterator wraps AbstractList's own, whose remove, set and
 * add go through those same methods, so they hit the same check.
 */
public class c_2 extends T4.h_2 {
    private final ArrayList list = new ArrayList();
    private boolean readOnly;

    public c_2() {
    }

    // build(): the same list, from now on read-only.
    public c_2 b() {
        readOnly = true;
        return this;
    }

    private void checkWritable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int getSize() {
        return list.size();
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public Object set(int index, Object element) {
        checkWritable();
        return list.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        checkWritable();
        list.add(index, element);
        modCount++;
    }

    @Override
    public Object removeAt(int index) {
        checkWritable();
        modCount++;
        return list.remove(index);
    }

    @Override
    public ListIterator listIterator(int index) {
        ListIterator iterator = super.listIterator(index);
        return new a_2() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Object next() {
                return iterator.next();
            }

            @Override
            public boolean hasPrevious() {
                return iterator.hasPrevious();
            }

            @Override
            public Object previous() {
                return iterator.previous();
            }

            @Override
            public int nextIndex() {
                return iterator.nextIndex();
            }

            @Override
            public int previousIndex() {
                return iterator.previousIndex();
            }

            @Override
            public void remove() {
                iterator.remove();
            }

            @Override
            public void set(Object element) {
                iterator.set(element);
            }

            @Override
            public void add(Object element) {
                iterator.add(element);
            }
        };
    }
}
