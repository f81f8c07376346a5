// Stand-in for kotlin.sequences.SequenceBuilderIterator (what iterator { } makes) under the
// scrambled name the app's files use; it hands on to the real one.
package o5;

import java.util.Iterator;

public final class i implements Iterator {
    private final Iterator iterator;

    public i(Iterator iterator) {
        this.iterator = iterator;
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
