// Stand-in for kotlinx.collections.immutable's PersistentOrderedSetIterator (the Compose runtime's
// copy) under the scrambled name the app's files use: it walks the set's elements in order from the
// first; the stand-in map (R.c_2) keeps them in insertion order, so its keys are that walk.
package S;

import java.util.Iterator;

public final class c_2 implements Iterator {
    public final Object first;
    private final Iterator keys;

    public c_2(Object first, R.c_2 map) {
        this.first = first;
        // The walk starts at the map's first key, and first is never read.
        this.keys = map.map.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return keys.next();
    }
}
