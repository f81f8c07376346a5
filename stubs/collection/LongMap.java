// Stand-in for androidx.collection.LongSparseArray (a map from long keys to objects, here the
// pointer changes by id) under the made-up name the app's files use; it is the real one, without a
// type argument.
package collection;

import androidx.collection.LongSparseArray;

public class LongMap extends LongSparseArray<Object> {
    public LongMap() {
    }

    public LongMap(int initialCapacity) {
        super(initialCapacity);
    }
}
