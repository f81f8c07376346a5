// Stand-in for Guava's RegularImmutableList (an immutable list over the first size elements of an
// array) under a made-up name the app's files use.
package collect;

import java.util.AbstractList;
import java.util.List;

public final class ArrayBackedList extends AbstractList<Object> {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0], 0);

    private final Object[] elements;
    private final int size;

    public ArrayBackedList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + " of " + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }

    public List<Object> asList() {
        return this;
    }
}
