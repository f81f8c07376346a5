/*
 * Walks an ImmutableList in both directions with one cursor that sits between elements, from 0 up
 * to the size read once at construction. next reads at the cursor and then advances; previous
 * steps back and then reads, so a next followed by a previous returns the same element twice. set,
 * add and remove all throw UnsupportedOperationException.
 */
package immutable;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import app.chat.ui.CharUtils;

/** List iterator for {@link ImmutableList}. */
public final class ImmutableListIterator<E> implements ListIterator<E>, Iterator<E> {
    public final ImmutableList<E> list;
    public final int size;
    public int cursor;

    public ImmutableListIterator(ImmutableList<E> list, int cursor) {
        int size = list.size();
        // The upper bound is inclusive because the cursor is a gap position: for a size-3 list,
        // cursor 3 means hasNext is false and previous returns index 2.
        if (cursor < 0 || cursor > size) {
            throw new IndexOutOfBoundsException(
                    CharUtils.positionIndexMessage(cursor, size, "index"));
        }
        this.size = size;
        this.cursor = cursor;
        this.list = list;
    }

    public E elementAt(int index) {
        return list.get(index);
    }

    @Override
    public boolean hasNext() {
        return cursor < size;
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(cursor++);
    }

    @Override
    public int nextIndex() {
        return cursor;
    }

    @Override
    public boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--cursor);
    }

    @Override
    public int previousIndex() {
        return cursor - 1;
    }

    @Override
    public void set(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
