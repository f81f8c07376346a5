// Stand-in for Compose's SnapshotStateList (mutableStateListOf) under the scrambled name the app's
// files use: a list that is composition state, so every change to it is a state write that
// recomposes the live compositions (standin.compose.Recomposer).
package W;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public class s_2 extends AbstractList<Object> implements RandomAccess {
    private final ArrayList<Object> items = new ArrayList<>();

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        if (old != element) {
            standin.compose.Recomposer.stateWritten();
        }
        return old;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        modCount++;
        standin.compose.Recomposer.stateWritten();
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        modCount++;
        standin.compose.Recomposer.stateWritten();
        return old;
    }

    @Override
    public void clear() {
        if (!items.isEmpty()) {
            items.clear();
            modCount++;
            standin.compose.Recomposer.stateWritten();
        }
    }

    /** the list's current state record; c its items (a snapshot of them) */
    public Record i() {
        return new Record(new ArrayList<>(items));
    }

    public static final class Record {
        public final java.util.List<Object> c;

        Record(java.util.List<Object> items) {
            this.c = items;
        }
    }
    /** Its list iterator, which the app's files take under the iterator name U4.a_2. */
    @Override
    public java.util.ListIterator<Object> listIterator(int index) {
        java.util.ListIterator<Object> it = super.listIterator(index);
        return new U4.a_2() {
            @Override public boolean hasNext() { return it.hasNext(); }
            @Override public Object next() { return it.next(); }
            @Override public boolean hasPrevious() { return it.hasPrevious(); }
            @Override public Object previous() { return it.previous(); }
            @Override public int nextIndex() { return it.nextIndex(); }
            @Override public int previousIndex() { return it.previousIndex(); }
            @Override public void remove() { it.remove(); }
            @Override public void set(Object element) { it.set(element); }
            @Override public void add(Object element) { it.add(element); }
        };
    }
}
