// Stand-in for Guava's ImmutableList under a made-up package: an unmodifiable random-access list whose sub lists and reversed views are the app's copies of Guava's (SubImmutableList, ReversedImmutableList).
package immutable;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.RandomAccess;

import app.chat.ui.CharUtils;

public abstract class ImmutableList<E> extends AbstractList<E> implements RandomAccess {
    /** The backing array of an array-backed list, or null. */
    public Object[] internalArray() {
        return null;
    }

    public int internalOffset() {
        throw new UnsupportedOperationException();
    }

    public int internalEnd() {
        throw new UnsupportedOperationException();
    }

    /** Copies the elements into array from index 0; returns the number copied. */
    public int copyInto(Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    @Override
    public ImmutableList<E> subList(int fromIndex, int toIndex) {
        CharUtils.checkPositionIndexes(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // An empty range gives a new sub list here; Guava returns its shared empty list.
        return length == size() ? this : new SubImmutableList<>(this, fromIndex, length);
    }

    public ImmutableList<E> reverse() {
        return size() <= 1 ? this : new ReversedImmutableList<>(this);
    }

    @Override
    public Iterator<E> iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return new ImmutableListIterator<>(this, index);
    }
}
